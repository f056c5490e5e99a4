/*
 * Holds the tab strip's shared state and styles each tab for its selected or unselected state. The
 * subclass must also be a TabConfig, because styling and bounds checks cast this to it for colors,
 * text sizes, bold flags and the item list. PageChangeListener calls setTabSelected, which finds
 * the child view by position and passes it to styleTab.
 */
package app.tabs

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import ui.TabConfig
import density.DensityUtil

abstract class TabBar(
    val viewPager: ViewPager2,
    tabContainer: LinearLayout,
    activity: FragmentActivity
) {
    var onTabSelected: ((position: Int) -> Unit)? = null
    val tabContainer: ViewGroup
    val fragmentManager: FragmentManager
    val lifecycle: Lifecycle
    val context: Context

    val startPosition = 0
    val iconWidthDp = 18
    val iconHeightDp = 18
    val topMarginDp = 5

    /**
     * -1 means no tab has been selected yet, so PageChangeListener has no old tab to clear.
     */
    var currentPosition = -1
    val pageChangeListener: PageChangeListener

    init {
        this.tabContainer = tabContainer
        this.fragmentManager = activity.supportFragmentManager
        this.lifecycle = activity.lifecycle
        this.context = activity
        this.pageChangeListener = PageChangeListener(this)
    }

    fun styleTab(textView: AppCompatTextView, imageView: ImageView, item: TabItemBean, isSelected: Boolean) {
        // The configured color is tried as a resource id first, otherwise used as a color value
        val finalColor = try {
            // Per-item colors override the TabConfig defaults in both branches, so the catch
            // resolves exactly the same Int as the try.
            val colorResId = if (isSelected) item.customSelectColor ?: (this as TabConfig).selectColor
            else item.customUnSelectColor ?: (this as TabConfig).unSelectColor
            ContextCompat.getColor(context, colorResId)
        } catch (e: Exception) {
            if (isSelected) item.customSelectColor ?: (this as TabConfig).selectColor
            else item.customUnSelectColor ?: (this as TabConfig).unSelectColor
        }

        // An iconRes of 0 means no icon: the image view is hidden, and the text below gets no top
        // margin.
        if (item.iconRes != 0) {
            val iconResId = if (isSelected && item.selectIconRes != 0) {
                item.selectIconRes
            } else {
                item.iconRes
            }
            // mutate() gives this view its own drawable state, so tinting does not change other
            // users of the same resource.
            val icon = ContextCompat.getDrawable(context, iconResId)
                ?.mutate()
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(
                icon?.apply {
                    // Only a selected tab without a dedicated selected icon is tinted; an
                    // unselected icon has its tint cleared, and a selected tab with its own icon
                    // keeps the drawable's tint.
                    if (isSelected && item.selectIconRes == 0) {
                        DrawableCompat.setTint(this, finalColor)
                    } else if (!isSelected) {
                        DrawableCompat.setTintList(this, null)
                    }
                }
            )
            val layoutParams = imageView.layoutParams
            layoutParams.width = DensityUtil.dpToPx(item.customIconWidthDp ?: iconWidthDp)
            layoutParams.height = DensityUtil.dpToPx(item.customIconHeightDp ?: iconHeightDp)
            imageView.layoutParams = layoutParams
        } else {
            imageView.visibility = View.GONE
        }

        // An empty title hides the text view; the text itself is never set here.
        if (!textView.text.isNullOrEmpty()) {
            textView.visibility = View.VISIBLE
            textView.setTextColor(finalColor)
            val textSize = if (isSelected)
                item.customTextSizeSp ?: (this as TabConfig).selectTextSizeSp
            else
                item.customUnSelectTextSizeSp ?: (this as TabConfig).unSelectTextSizeSp

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // Unselected tabs are bold only when the item says so, because the TabConfig flag
            // applies only to the selected state.
            val isBold = if (isSelected)
                item.customSelectIsBold ?: (this as TabConfig).selectIsBold
            else item.customIsBold ?: false
            textView.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            // The margin is set only when the parent is a LinearLayout; other params are left as
            // they are.
            val params = textView.layoutParams as? LinearLayout.LayoutParams
            params?.topMargin = if (item.iconRes != 0) DensityUtil.dpToPx(topMarginDp) else 0
        } else {
            textView.visibility = View.GONE
        }
    }

    fun setTabSelected(position: Int, isSelected: Boolean) {
        // Out-of-range positions, missing child views, or views without tv_title or iv_icon make
        // this a no-op.
        if (position < 0 || position >= (this as TabConfig).tabItems.size) return
        val tabView = tabContainer.getChildAt(position) ?: return
        val textView = tabView.findViewById<AppCompatTextView>(R.id.tv_title)
            ?: return
        val imageView = tabView.findViewById<ImageView>(R.id.iv_icon)
            ?: return
        styleTab(textView, imageView, tabItems[position], isSelected)
    }
}
