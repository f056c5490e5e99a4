/*
 * Supplies ViewPager2 with one fragment per TabConfig item, index for index. Each fragment is
 * built by the fragment manager's FragmentFactory from the item's class loader and name, and then
 * receives the item's bundle as arguments.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.TabConfig

class TabPagerAdapter(tabBar: TabConfig, manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {

    val tabBar: TabConfig

    init {
        this.tabBar = tabBar
    }

    override fun createFragment(position: Int): Fragment {
        val item = tabBar.tabItems[position]
        val fragmentFactory = tabBar.fragmentManager.fragmentFactory
        return fragmentFactory.instantiate(item.fragmentClass.classLoader!!, item.fragmentClass.name).apply {
            arguments = item.bundle
        }
    }

    override fun getItemCount(): Int {
        return tabBar.tabItems.size
    }

}
