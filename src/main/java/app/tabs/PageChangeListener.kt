package app.tabs

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(val tabBar: TabBar) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val bar = tabBar
        val oldPosition = bar.currentPosition
        // -1 means nothing is selected yet, so the first callback only selects.
        if (oldPosition != -1) bar.setTabSelected(oldPosition, false)
        bar.setTabSelected(position, true)
        bar.currentPosition = position
        // The callback sees currentPosition already updated.
        bar.onTabSelected?.invoke(position)
    }

}
