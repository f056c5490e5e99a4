/*
 * Converts dp to px with the system density, adding 0.5 before truncating to round.
 */
package density

import android.content.res.Resources

object DensityUtil {

    /** dp 转 px，按系统屏幕密度换算并四舍五入 */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
