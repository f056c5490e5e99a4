/*
 * Robolectric test that builds a TabConfig with three tabs in a real activity. It checks the tab
 * views it makes, the page fragments ViewPager2 creates, and the styling after each click. A
 * FragmentFactory records every page that is instantiated. The main looper is idled after building
 * and after each click, so layout, page creation and the selection callback have all run before
 * the asserts.
 */
package app.tabs

import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ui.TabConfig

/**
 * These pages are empty; only their class names matter, since the factory records them.
 */
class HomePage : Fragment()
class ListPage : Fragment()
class MinePage : Fragment()

@RunWith(RobolectricTestRunner::class)
class TabConfigTest {

    @Test
    fun buildsTheTabsAndPagesAndSwitchesOnClick() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val made = mutableListOf<String>()
        // Records the class name of each fragment the activity's manager creates, so the test can
        // tell which pages were made.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) =
                super.instantiate(classLoader, className).also { made += className }
        }
        val pager = ViewPager2(activity)
        val tabs = LinearLayout(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(tabs, LinearLayout.LayoutParams(MATCH_PARENT, 100))
        })
        // Tab 0 has text and no icons. Tab 1 has an unselected icon and no text. Tab 2 has both
        // icons and text. Each tab gets a bundle holding its index under the key page.
        val items = listOf(
            TabItemBean(HomePage::class.java, 0, 0, "Home"),
            TabItemBean(ListPage::class.java, android.R.drawable.ic_menu_view, 0, null),
            TabItemBean(MinePage::class.java, android.R.drawable.ic_menu_add, android.R.drawable.ic_menu_delete, "Mine"),
        ).mapIndexed { i, item -> item.copy(bundle = bundleOf("page" to i)) }
        // The selected colour is a resource id, the unselected one a colour value.
        val bar = TabConfig(pager, tabs, activity, items, android.R.color.holo_red_dark, Color.GRAY, 16f, 12f, true)
        val selected = mutableListOf<Int>()
        // Collects every position the bar reports as selected.
        bar.onTabSelected = { selected += it }
        val red = activity.getColor(android.R.color.holo_red_dark)
        fun title(i: Int) = tabs.getChildAt(i).findViewById<AppCompatTextView>(R.id.tv_title)
        fun icon(i: Int) = tabs.getChildAt(i).findViewById<ImageView>(R.id.iv_icon)
        // textSize is in pixels, so expected sizes are converted from sp for this display.
        fun sp(size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.resources.displayMetrics)
        fun tint(i: Int) = ReflectionHelpers.callInstanceMethod<Any?>(icon(i).drawable, "getTint")
        // ViewPager2's fragment adapter tags each page with f followed by its item id, which here
        // is the position.
        fun page(i: Int) = activity.supportFragmentManager.findFragmentByTag("f$i")!!
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, tabs.childCount)
        assertEquals(listOf(0), selected)
        assertEquals(0, page(0).requireArguments().getInt("page"))
        // An icon id of 0 hides the icon.
        assertEquals(View.GONE, icon(0).visibility)
        // Tabs never selected have their unselected look from the start.
        assertEquals(listOf(Color.GRAY, sp(12f), Typeface.DEFAULT), title(2).run { listOf(currentTextColor, textSize, typeface) })
        assertEquals(android.R.drawable.ic_menu_add, shadowOf(icon(2).drawable).createdFromResId)
        // With no text and a textRes of 0, the title is hidden.
        assertEquals(View.GONE, title(1).visibility)

        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(0, 2), selected)
        // A jump without animation makes no page in between.
        assertEquals(listOf(HomePage::class.java.name, MinePage::class.java.name), made)
        assertEquals(MinePage::class.java, page(2).javaClass)
        assertEquals(2, page(2).requireArguments().getInt("page"))
        // Selected tab 2 takes the resource colour resolved to red, 16sp bold, and its selected
        // icon ic_menu_delete without a tint.
        assertEquals(listOf(red, sp(16f), Typeface.DEFAULT_BOLD), title(2).run { listOf(currentTextColor, textSize, typeface) })
        assertEquals(android.R.drawable.ic_menu_delete, shadowOf(icon(2).drawable).createdFromResId)
        assertNull(tint(2))
        assertEquals(listOf(Color.GRAY, sp(12f), Typeface.DEFAULT), title(0).run { listOf(currentTextColor, textSize, typeface) })

        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, title(1).visibility)
        // Tab 1 has no selected icon, so when selected its icon is tinted with the selected
        // colour, and its title stays hidden.
        assertEquals(red, (tint(1) as android.content.res.ColorStateList).defaultColor)
        // Leaving tab 2 brings back its unselected icon.
        assertEquals(android.R.drawable.ic_menu_add, shadowOf(icon(2).drawable).createdFromResId)
    }
}
