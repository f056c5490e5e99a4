/*
 * Click handler that moves the bar's ViewPager2 to its fixed position without animation.
 */
package app.tabs

import android.view.View
import ui.TabConfig

class TabClickListener(tabConfig: TabConfig, val position: Int) : View.OnClickListener {
    val bar: TabBar
    init {
        bar = tabConfig
    }

    override fun onClick(v: View?) {
        bar.viewPager.setCurrentItem(position, false)
    }
}
