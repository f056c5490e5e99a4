/*
 * Tests the shared base screens under Robolectric. BaseActivity and BaseFragment must take their
 * binding from the generic type before their created hooks run, and FragmentContainActivity must
 * show the fragment named in its intent. Back presses go through the fragment's onKeyBack,
 * sizeInDp and the status-bar font follow configuration and style, and BaseActivityLifeCycle
 * reports foreground and background. The nested subclasses record what the bases hand them, and
 * the top-level helpers start the container with a fragment class name and extras.
 */
package com.ixvivan.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.elnolia.shenglang.databinding.LayoutFloatWindowBinding
import com.elnolia.shenglang.databinding.PopupRecordMoreBinding
import com.ixvivan.common.databinding.ViewBaseTitleBinding
import com.ixvivan.common.utils.StatusBarFontStyle
import helper.StatusBarHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts FragmentContainActivity as PageLauncher does: the fragment's class name plus extras. */
internal fun containController(fragment: Class<out Fragment>?, extras: Bundle = Bundle()): ActivityController<FragmentContainActivity> {
    // The extras go on the intent itself; the container test below expects them to reach the
    // fragment as its arguments.
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java).putExtras(extras)
    // A null class leaves the name extra out, which the container test uses to check that no
    // fragment is shown.
    fragment?.let { intent.putExtra("intent_fragment_name", it.name) }
    // setup runs create, start, resume and visible, so the hosted fragment already has its view
    // when the helper returns.
    return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
}

internal fun containActivity(fragment: Class<out Fragment>?, extras: Bundle = Bundle()) = containController(fragment, extras).get()

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    // Open so that SubTitleActivity extends it; the binding type then has to be found through a
    // superclass's generic argument, not the direct one.
    open class TitleActivity : BaseActivity<ViewBaseTitleBinding>() {
        var bindingAtCreate: Any? = null
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            // Saving the binding seen inside onActivityCreated proves the base assigns it before
            // calling that hook.
            bindingAtCreate = mViewBinding
        }
    }

    class SubTitleActivity : TitleActivity()

    class InsetFragment : BaseFragment<PopupRecordMoreBinding>() {
        var paddingAtCreate = -1
        var consumeBack = false
        var style = StatusBarFontStyle.DARK
        val keyBacks = mutableListOf<Boolean>()
        /**
         * A fixed top padding of 7 is set here so the test can separate it from the status-bar
         * height the base adds on top.
         */
        override fun getStatusBarInsetView(): View = mViewBinding.root.apply { setPadding(0, 7, 0, 0) }
        override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
            paddingAtCreate = view.paddingTop
        }
        /**
         * Returns the flag that decides whether the back is consumed, and records fromBar so the
         * test sees both the order and the source of each back.
         */
        override fun onKeyBack(fromBar: Boolean) = consumeBack.also { keyBacks += fromBar }
        override fun getStatusBarStyle() = style
    }

    // Uses FragmentBindingDelegate instead of BaseFragment, so the delegate alone has to build the
    // view from the binding.
    class DelegateFragment : Fragment(), FragmentBinding<LayoutFloatWindowBinding> by FragmentBindingDelegate() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            createViewWithBinding(inflater, container)
    }

    @Test
    fun activityGetsBindingFromGenericTypeBeforeOnActivityCreated() {
        val activity = Robolectric.buildActivity(SubTitleActivity::class.java).setup().get()
        assertTrue(activity.bindingAtCreate is ViewBaseTitleBinding)
        // The binding root must be the first child of the content frame, which is where
        // setContentView places a view.
        assertSame(activity.mViewBinding.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun fragmentGetsBindingAndStatusBarInsetBeforeOnFragmentCreated() {
        // Clearing the cached height makes the base read the system dimension again.
        StatusBarHelper.statusBarHeight = 0
        val fragment = containActivity(InsetFragment::class.java).currFragment as InsetFragment
        val res = fragment.resources
        val height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        assertTrue(height > 0)
        assertSame(fragment.mViewBinding.root, fragment.view)
        // With system height h, the padding seen in onFragmentCreated must be 7 + h, so the inset
        // is applied before that hook.
        assertEquals(7 + height, fragment.paddingAtCreate)

        val plain = containActivity(DelegateFragment::class.java).currFragment as DelegateFragment
        assertSame(plain.getMViewBinding().root, plain.view)
    }

    @Test
    fun containActivityShowsNamedFragmentWithExtrasAsArguments() {
        val activity = containActivity(InsetFragment::class.java, bundleOf("id" to 5))
        // appRoot is the container's fragment host, so looking up a fragment by its ID finds the
        // one placed there.
        val shown = activity.supportFragmentManager.findFragmentById(activity.mViewBinding.appRoot.id)
        assertTrue(shown is InsetFragment)
        assertEquals(5, shown!!.requireArguments().getInt("id"))
        assertSame(activity.mViewBinding.appRoot, shown.requireView().parent)

        val empty = containActivity(null)
        assertNull(empty.supportFragmentManager.findFragmentById(empty.mViewBinding.appRoot.id))
        assertNull(empty.currFragment)
    }

    @Test
    fun backGoesToOnKeyBackThenToActivityUnlessConsumed() {
        val activity = containActivity(InsetFragment::class.java)
        val fragment = activity.currFragment as InsetFragment
        fragment.consumeBack = true
        activity.onBackPressedDispatcher.onBackPressed()
        activity.setResult(Activity.RESULT_OK)
        fragment.onToolbarBackPress()
        assertFalse(activity.isFinishing)
        // false is the dispatcher's back and true is the toolbar back; with consumeBack true
        // neither one finishes the activity.
        assertEquals(listOf(false, true), fragment.keyBacks)

        fragment.consumeBack = false
        activity.onBackPressedDispatcher.onBackPressed()
        // Once onKeyBack returns false, the dispatcher's back reaches the activity and finishes
        // it.
        assertTrue(activity.isFinishing)

        val other = containActivity(InsetFragment::class.java)
        // RESULT_OK is set first, yet after a toolbar back that is not consumed the recorded
        // result must be RESULT_CANCELED.
        other.setResult(Activity.RESULT_OK)
        (other.currFragment as InsetFragment).onToolbarBackPress()
        assertTrue(other.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
    }

    @Test
    fun sizeInDpIs600OnSw600ScreensElse375() {
        // 411dp wide is below the sw600 bucket, so 375 is expected; the second qualifier set gives
        // a smallest width of 600.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        var activity = containActivity(InsetFragment::class.java)
        assertEquals(375f, activity.sizeInDp)
        assertEquals(375f, (activity.currFragment as InsetFragment).sizeInDp)
        RuntimeEnvironment.setQualifiers("sw600dp-w600dp-h960dp")
        activity = containActivity(InsetFragment::class.java)
        assertEquals(600f, activity.sizeInDp)
        assertEquals(600f, (activity.currFragment as InsetFragment).sizeInDp)
    }

    @Test
    fun statusBarFontFollowsStyleOnResumeAndWhenShown() {
        val controller = containController(InsetFragment::class.java)
        val activity = controller.get()
        val fragment = activity.currFragment as InsetFragment
        // APPEARANCE_LIGHT_STATUS_BARS means dark icons on a light bar, so DARK style is expected
        // to set this bit.
        fun darkFont() = activity.window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS != 0
        assertTrue(darkFont())

        fragment.style = StatusBarFontStyle.LIGHT
        // Pausing and resuming must apply the fragment's current style again.
        controller.pause().resume()
        assertFalse(darkFont())

        fragment.style = StatusBarFontStyle.DARK
        // Hiding and then showing the fragment, with no resume in between, must also apply its
        // style again.
        activity.supportFragmentManager.beginTransaction().hide(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().show(fragment).commitNow()
        assertTrue(darkFont())
    }

    @Test
    fun lifeCycleGetsForegroundWhenActivityStartsAndBackgroundWhenItStops() {
        // Starts ProcessLifecycleOwnerInitializer by hand, as the content provider would in a
        // running app.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val events = mutableListOf<Any>()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
            object : BaseActivityLifeCycle() {
                override fun onForeground(activity: Activity) { events += "foreground" to activity }
                override fun onBackground(activity: Activity) { events += "background" to activity }
            },
        )
        val controller = Robolectric.buildActivity(TitleActivity::class.java).setup()
        // Idling the main looper lets posted lifecycle work run before the events are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("foreground" to controller.get()), events)

        controller.pause().stop()
        // A whole second of looper time lets delayed work run, so a background event posted late
        // is still seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("foreground" to controller.get(), "background" to controller.get()), events)
    }
}
