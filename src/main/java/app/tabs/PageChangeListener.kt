/*
 * Keeps tab styling in step with paging: unstyles the previous tab unless none is recorded (-1),
 * styles the new one, stores it, then notifies onTabSelected.
 */
package app.tabs

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(val tabBar: TabBar) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val oldPosition = tabBar.currentPosition
        if (oldPosition != -1) tabBar.setTabSelected(oldPosition, false)
        tabBar.setTabSelected(position, true)
        tabBar.currentPosition = position
        tabBar.onTabSelected?.invoke(position)
    }

}
