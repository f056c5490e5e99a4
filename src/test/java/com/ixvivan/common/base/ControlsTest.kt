/*
 * Tests BaseTitleLayout and BaseWebView. Title bars are built from attribute sets made by
 * Robolectric, then checked for text, colour, gravity, icons, custom layouts, height with the
 * status bar, and back and right clicks. A small BaseActivity subclass hosts a bar so the default
 * back can finish a real activity. The web view test calls the shadow's clients directly to check
 * the load listener, URL overriding, the back key and release.
 */
package com.ixvivan.common.base

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebResourceRequest
import android.widget.ImageView
import com.ixvivan.common.R
import com.ixvivan.common.databinding.BaseFragmentContainLayoutBinding
import density.DensityUtil
import helper.StatusBarHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ControlsTest {

    class TitleActivity : BaseActivity<BaseFragmentContainLayoutBinding>() {
        lateinit var bar: BaseTitleLayout
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            bar = BaseTitleLayout(this)
            // The bar is built with the activity as its context, so its default back action has an
            // activity to finish.
            mViewBinding.appRoot.addView(bar)
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each pair is an attribute and its string value, resolved the way layout XML would be.
     */
    private fun title(vararg attrs: Pair<Int, String>) = BaseTitleLayout(
        context,
        Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build(),
    )

    /**
     * createdFromResId tells which resource a drawable was loaded from, which is how the icons are
     * compared.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    @Test
    fun titleShowsTitleBackAndRightIconAndTextFromAttributes() {
        val bar = title(
            R.attr.titleText to "Orders", R.attr.titleColor to "#ff0000", R.attr.titleGravity to "start",
            R.attr.rightIcon to "@drawable/ic_title_back", R.attr.rightIconWidth to "40px",
            R.attr.rightIconHeight to "30px", R.attr.rightText to "Save", R.attr.rightTextColor to "#00ff00",
            R.attr.rightTextSize to "30px", R.attr.rightTextBold to "true",
        )
        assertEquals("Orders", bar.titleView.text.toString())
        assertEquals(0xffff0000.toInt(), bar.titleView.currentTextColor)
        // The "start" gravity is combined with vertical centring.
        assertEquals(Gravity.START or Gravity.CENTER_VERTICAL, bar.titleView.gravity)
        assertEquals(View.VISIBLE, bar.backView.visibility)
        // No backIcon attribute is given here, so the back image is expected to fall back to
        // ic_title_back.
        assertEquals(R.drawable.ic_title_back, (bar.backView.getChildAt(0) as ImageView).resId())

        val icon = bar.rightIconView!!
        assertEquals(R.drawable.ic_title_back, icon.resId())
        // Sizes given in px end up unchanged as the icon's layout width and height.
        assertEquals(listOf(40, 30), listOf(icon.layoutParams.width, icon.layoutParams.height))
        val text = bar.rightTextView!!
        assertEquals("Save", text.text.toString())
        assertEquals(0xff00ff00.toInt(), text.currentTextColor)
        // textSize reads back in pixels, so 30px gives 30f.
        assertEquals(30f, text.textSize)
        assertTrue(text.typeface.style and Typeface.BOLD != 0)
    }

    @Test
    fun customLayoutsReplaceTitleTextAndRightIconAndTextAndBackCanHide() {
        val bar = title(
            R.attr.showBack to "false", R.attr.backIcon to "@android:drawable/ic_delete",
            R.attr.customTitleLayout to "@layout/empty", R.attr.customRightLayout to "@layout/popup_record_more",
            R.attr.rightIcon to "@drawable/ic_title_back", R.attr.rightText to "Save",
        )
        assertEquals(View.GONE, bar.backView.visibility)
        assertEquals(android.R.drawable.ic_delete, (bar.backView.getChildAt(0) as ImageView).resId())
        // With a custom title layout, the title view keeps centre gravity but is hidden, and the
        // inflated layout becomes customTitleView's only child.
        assertEquals(Gravity.CENTER, bar.titleView.gravity)
        assertEquals(View.GONE, bar.titleView.visibility)
        assertEquals(1, bar.customTitleView.childCount)
        assertEquals(1, bar.rightView.childCount)
        assertTrue(bar.rightView.getChildAt(0).findViewById<View>(R.id.ll_delete) != null)
        // A custom right layout takes the place of both the right icon and the right text, so
        // neither view exists even though both attributes are set.
        assertNull(bar.rightIconView)
        assertNull(bar.rightTextView)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun titleIsSixtyDpPlusTheStatusBarWhichItPads() {
        // Unread, the height comes from the system dimension and is cached.
        StatusBarHelper.statusBarHeight = 0
        val res = context.resources
        val systemBar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        val bar = title()
        // Building a bar with the cache cleared reads the system dimension and stores it.
        assertEquals(systemBar, StatusBarHelper.statusBarHeight)
        // A cached height is used as it is.
        StatusBarHelper.statusBarHeight = 7
        val cached = title()
        for ((view, statusBar) in listOf(bar to systemBar, cached to 7)) {
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            // At xhdpi the density is 2, so 60 dp is 120 px.
            assertEquals(120, DensityUtil.dpToPx(60))
            assertEquals(120 + statusBar, view.measuredHeight)
            // The status-bar height is applied as the first child's top padding, which gives a
            // measured total of 120 plus that height.
            assertEquals(statusBar, view.getChildAt(0).paddingTop)
        }
        // Reset so that the cached 7 does not carry into other tests.
        StatusBarHelper.statusBarHeight = 0
    }

    @Test
    fun backFinishesTheActivityUnlessReplacedAndClickListenersDropQuickRepeats() {
        val plain = Robolectric.buildActivity(TitleActivity::class.java).setup().get()
        plain.bar.backView.performClick()
        // With no listener set, back finishes the hosting activity.
        assertTrue(plain.isFinishing)

        val activity = Robolectric.buildActivity(TitleActivity::class.java).setup().get()
        var backs = 0
        var rights = 0
        activity.bar.setBackClickListener { backs++ }
        activity.bar.setOnRightClickListener { rights++ }
        repeat(2) {
            activity.bar.backView.performClick()
            activity.bar.rightView.performClick()
        }
        // The second click of each pair comes too soon and is dropped, so each listener counts
        // one.
        assertEquals(listOf(1, 1), listOf(backs, rights))
        assertFalse(activity.isFinishing)
        // After 510 ms a click gets through again, so the guard window is no longer than that.
        Thread.sleep(510)
        activity.bar.backView.performClick()
        assertEquals(2, backs)
    }

    /**
     * A minimal request in which only the URL differs between the two calls below.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun webViewEnablesStorageReportsLoadingCancelsEmptyUrlsGoesBackAndReleases() {
        val web = BaseWebView(context, null)
        with(web.settings) {
            assertTrue(javaScriptEnabled && allowFileAccess && domStorageEnabled && databaseEnabled)
        }
        val events = mutableListOf<String>()
        web.setLoadListener(object : BaseWebView.LoadListener {
            override fun onLoadProgressChanged(progress: Int) { events += "progress $progress" }
            override fun onLoadStart() { events += "start" }
            override fun onLoadFinished() { events += "finish" }
            override fun onTitleReceived(title: String?) { events += "title $title" }
        })
        val shadow = shadowOf(web)
        val client = shadow.webViewClient
        client.onPageStarted(web, "https://a.test/", null)
        shadow.webChromeClient.onProgressChanged(web, 40)
        shadow.webChromeClient.onReceivedTitle(web, "A")
        client.onPageFinished(web, "https://a.test/")
        assertEquals(listOf("start", "progress 40", "title A", "finish"), events)
        // An empty URL is overridden and not loaded, while a normal URL returns false and loads in
        // the view.
        assertTrue(client.shouldOverrideUrlLoading(web, request("")))
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://a.test/b")))

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        shadow.setCanGoBack(true)
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        shadow.setCanGoBack(false)
        // Back returns true only while there is history to go back to; otherwise false leaves the
        // key to the activity, and goBack ran only once.
        assertFalse(web.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals(1, shadow.goBackInvocations)

        web.release()
        // release must end with the WebView being destroyed.
        assertTrue(shadow.wasDestroyCalled())
    }
}
