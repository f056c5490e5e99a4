/*
 * Builds the tab bar on TabBar. It inflates one tab_item per TabItemBean into the container, sets
 * its title and click listener, then gives ViewPager2 a TabPagerAdapter and the page-change
 * listener, and moves to the start page.
 */
package ui

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.tabs.R
import app.tabs.TabBar
import app.tabs.TabClickListener
import app.tabs.TabItemBean
import app.tabs.TabPagerAdapter

/**
 * The tab bar as built: one tab per item in tabContainer, the pages in viewPager. Colours are a
 * colour resource id or a colour value.
 */
class TabConfig(
    viewPager: ViewPager2,
    tabContainer: LinearLayout,
    activity: FragmentActivity,
    val tabItems: List<TabItemBean>,
    val selectColor: Int = Color.BLACK,
    val unSelectColor: Int = Color.GRAY,
    val selectTextSizeSp: Float = 12f,
    val unSelectTextSizeSp: Float = 12f,
    val selectIsBold: Boolean = false
) : TabBar(viewPager, tabContainer, activity) {

    init {
        val inflater = LayoutInflater.from(context)
        tabItems.forEachIndexed { position, item ->
            val tabView = inflater.inflate(R.layout.tab_item, this.tabContainer, false)
            tabView.findViewById<AppCompatTextView>(R.id.tv_title).text =
                item.text ?: if (item.textRes != 0) context.getString(item.textRes) else null
            tabView.setOnClickListener(TabClickListener(this, position))
            this.tabContainer.addView(tabView)
            // Every tab starts with the unselected look.
            setTabSelected(position, false)
        }
        // The tabs are added before the pager gets its adapter and listener, so they already exist
        // when a page selection arrives.
        viewPager.adapter = TabPagerAdapter(this, fragmentManager, lifecycle)
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // With false, the pager jumps without smooth scrolling, so no pages in between are
        // created.
        viewPager.setCurrentItem(startPosition, false)
    }
}
