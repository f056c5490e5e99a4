/*
 * Applies ImmersionBar settings. For activities it sets a transparent status bar with dark or
 * light text. For fragments it lets content extend under the status bar. Each chain takes effect
 * at init().
 */
package helper

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

object StatusBarHelper {

    /** 状态栏高度缓存（px），0 表示尚未读取 */
    var statusBarHeight = 0

    /** 透明状态栏，深色文字 */
    fun setDarkFont(bar: ImmersionBar) {
        bar.transparentStatusBar().statusBarDarkFont(true).init()
    }

    /** 透明状态栏，浅色文字 */
    fun setLightFont(bar: ImmersionBar) {
        bar.transparentStatusBar().statusBarDarkFont(false).init()
    }

    /** 内容延伸到状态栏下方，顶部留白由 getStatusBarInsetView 的 paddingTop 负责 */
    fun fitFragment(fragment: Fragment) {
        ImmersionBar.with(fragment).fitsSystemWindows(false).init()
    }
}
