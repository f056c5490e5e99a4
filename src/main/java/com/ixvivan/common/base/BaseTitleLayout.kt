/*
 * A custom title bar that inflates a fixed layout into itself and configures it in init from XML
 * attributes. It sets the centred or left-aligned title, the back button and either a custom right
 * layout or a lazily built right text/icon. It then pads the bar for the status bar and grows its
 * height by that amount. The same setters used by init are public, so code can change the bar
 * later, and the right-side text and icon views are created on first use and then reused.
 */
package com.ixvivan.common.base

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixvivan.common.R
import com.ixvivan.common.databinding.ViewBaseTitleBinding
import density.DensityUtil
import helper.StatusBarHelper

/**
 * 通用标题栏自定义 View。
 *
 * 使用 [ViewBaseTitleBinding] 管理视图绑定。
 *
 * 支持通过 XML 属性配置标题文本与颜色、返回按钮图标与显示、标题对齐方式、
 * 自定义标题布局、右侧自定义布局、右侧图标及尺寸（px）、右侧文字及颜色、大小（px）、加粗。
 */
class BaseTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout at construction, so every view reached through the getters exists
     * before init runs.
     */
    private val viewBinding = ViewBaseTitleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /** 中间标题 TextView */
    val titleView: TextView get() = viewBinding.tvTitle

    /** 左侧返回按钮 */
    val backView: FrameLayout get() = viewBinding.flBack

    /** 右侧文字 TextView，设置右侧文字相关属性后可用 */
    var rightTextView: TextView? = null
        private set

    /** 右侧图标 ImageView，设置右侧图标相关属性后可用 */
    var rightIconView: ImageView? = null
        private set

    /** 自定义标题容器 */
    val customTitleView: FrameLayout get() = viewBinding.flCustomTitle

    /** 右侧容器 */
    val rightView: FrameLayout get() = viewBinding.flCustomRight

    init {
        // Each attribute is read before recycle, and the views are only touched afterwards.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BaseTitleLayout)
        val title = ta.getString(R.styleable.BaseTitleLayout_titleText)
        val titleColor = ta.getColor(R.styleable.BaseTitleLayout_titleColor, 0xFF333333.toInt())
        val backIcon = ta.getResourceId(R.styleable.BaseTitleLayout_backIcon, R.drawable.ic_title_back)
        val showBack = ta.getBoolean(R.styleable.BaseTitleLayout_showBack, true)
        val titleGravity = ta.getInt(R.styleable.BaseTitleLayout_titleGravity, 0)
        val customTitle = ta.getResourceId(R.styleable.BaseTitleLayout_customTitleLayout, 0)
        val rightLayout = ta.getResourceId(R.styleable.BaseTitleLayout_customRightLayout, 0)
        val rightIcon = ta.getResourceId(R.styleable.BaseTitleLayout_rightIcon, 0)
        // A missing width or height becomes null rather than 0, so setRightIconSize leaves that
        // dimension at WRAP_CONTENT instead of shrinking the icon to zero.
        val rightIconWidth = if (ta.hasValue(R.styleable.BaseTitleLayout_rightIconWidth))
            ta.getDimensionPixelSize(R.styleable.BaseTitleLayout_rightIconWidth, 0) else null
        val rightIconHeight = if (ta.hasValue(R.styleable.BaseTitleLayout_rightIconHeight))
            ta.getDimensionPixelSize(R.styleable.BaseTitleLayout_rightIconHeight, 0) else null
        val rightText = ta.getString(R.styleable.BaseTitleLayout_rightText)
        // Colour, size and bold are applied only when set in XML. Without them the right TextView
        // keeps the 14sp and default colour from ensureRightTextView, and no TextView is created
        // just for styling.
        val hasRightTextColor = ta.hasValue(R.styleable.BaseTitleLayout_rightTextColor)
        val rightTextColor = ta.getColor(R.styleable.BaseTitleLayout_rightTextColor, 0xFF333333.toInt())
        val hasRightTextSize = ta.hasValue(R.styleable.BaseTitleLayout_rightTextSize)
        val rightTextSize = ta.getDimension(R.styleable.BaseTitleLayout_rightTextSize, 0f)
        val hasRightTextBold = ta.hasValue(R.styleable.BaseTitleLayout_rightTextBold)
        val rightTextBold = ta.getBoolean(R.styleable.BaseTitleLayout_rightTextBold, false)
        ta.recycle()

        setTitleGravity(titleGravity)
        viewBinding.tvTitle.text = title
        viewBinding.tvTitle.setTextColor(titleColor)
        viewBinding.ivBack.setImageResource(backIcon)
        viewBinding.flBack.visibility = if (showBack) View.VISIBLE else View.GONE
        // The default back action finishes the host only when the context is a BaseActivity.
        // setBackClickListener replaces this listener entirely.
        viewBinding.flBack.setOnClickListener {
            (context as? BaseActivity<*>)?.finish()
        }

        if (customTitle != 0) {
            val view = LayoutInflater.from(context).inflate(
                customTitle, viewBinding.flCustomTitle, false
            )
            addCustomTitle(view)
        }

        // A custom right layout takes precedence, and all rightIcon/rightText attributes are
        // ignored when one is given.
        if (rightLayout != 0) {
            val view = LayoutInflater.from(context).inflate(
                rightLayout, viewBinding.flCustomRight, false
            )
            addCustomRightView(view)
        } else {
            if (rightIcon != 0) setRightIcon(rightIcon)
            if (rightIconWidth != null || rightIconHeight != null) {
                setRightIconSize(rightIconWidth, rightIconHeight)
            }
            if (!rightText.isNullOrEmpty()) setRightText(rightText)
            if (hasRightTextColor) setRightTextColor(rightTextColor)
            if (hasRightTextSize) setRightTextSize(rightTextSize)
            if (hasRightTextBold) setRightTextBold(rightTextBold)
        }

        // 适配沉浸式状态栏
        var statusBarHeight = StatusBarHelper.statusBarHeight
        // A value of zero or less means no height is cached yet. It is read from the system dimen
        // resource, and the result, even 0, is stored in StatusBarHelper for later bars.
        if (statusBarHeight <= 0) {
            statusBarHeight = try {
                val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
            } catch (_: Exception) { 0 }
            StatusBarHelper.statusBarHeight = statusBarHeight
        }
        viewBinding.baseTitle.setPadding(0, statusBarHeight, 0, 0)
        val params = viewBinding.baseTitle.layoutParams
        // For example, with a 24px status bar and 60dp equal to 180px, the bar becomes 204px tall
        // with the title content pushed down by the 24px top padding.
        params.height = DensityUtil.dpToPx(60) + statusBarHeight
    }

    /** 返回按钮点击事件，防抖间隔 500ms */
    fun setBackClickListener(action: () -> Unit) {
        // This replaces the default finish-on-click listener set in init.
        viewBinding.flBack.setOnSingleClickListener(action = action)
    }

    /** 设置中间标题并显示 */
    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
        viewBinding.tvTitle.visibility = VISIBLE
    }

    fun setTitleColor(color: Int) {
        viewBinding.tvTitle.setTextColor(color)
    }

    /** 对齐方式，0=居中 1=靠左 */
    fun setTitleGravity(gravity: Int) {
        // Only the value 1 means left-aligned, and every other value falls back to centred.
        viewBinding.tvTitle.gravity = if (gravity == 1) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        if (gravity == 1) viewBinding.tvTitle.setPadding(DensityUtil.dpToPx(0), 0, 0, 0)
    }

    fun setBackResource(resId: Int) {
        viewBinding.ivBack.setImageResource(resId)
    }

    /** 复用或创建右侧文字 TextView */
    private fun ensureRightTextView(): TextView {
        // Reuses the cached view so repeated setters style the same TextView and never stack
        // duplicates in the right container.
        rightTextView?.let { return it }
        val tv = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
            textSize = 14f
            setTextColor(0xFF333333.toInt())
        }
        viewBinding.flCustomRight.addView(tv)
        rightTextView = tv
        return tv
    }

    /** 复用或创建右侧图标 ImageView */
    private fun ensureRightIconView(): ImageView {
        rightIconView?.let { return it }
        val iv = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        }
        viewBinding.flCustomRight.addView(iv)
        rightIconView = iv
        return iv
    }

    /** 添加自定义标题视图，自动隐藏文字 TextView */
    fun addCustomTitle(view: View) {
        viewBinding.tvTitle.visibility = View.GONE
        viewBinding.flCustomTitle.removeAllViews()
        viewBinding.flCustomTitle.addView(view)
    }

    /** 添加完全自定义右侧视图，移除之前的 rightText/rightIcon */
    fun addCustomRightView(view: View) {
        // Clearing both references means a later setRightText or setRightIcon builds a fresh view
        // and adds it next to this custom view.
        viewBinding.flCustomRight.removeAllViews()
        viewBinding.flCustomRight.addView(view)
        rightIconView = null
        rightTextView = null
    }

    fun setRightText(text: String) {
        ensureRightTextView().text = text
    }

    fun setRightTextColor(color: Int) {
        ensureRightTextView().setTextColor(color)
    }

    /** 字体大小（px） */
    fun setRightTextSize(size: Float) {
        ensureRightTextView().apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, size) }
    }

    fun setRightTextBold(bold: Boolean) {
        // Typeface.create keeps the current family and changes only the style, so bold can be undone.
        val style = if (bold) Typeface.BOLD else Typeface.NORMAL
        ensureRightTextView().apply { setTypeface(Typeface.create(typeface, style), style) }
    }

    fun setRightIcon(resId: Int) {
        ensureRightIconView().setImageResource(resId)
    }

    /** 图标宽高（px），null 表示不改 */
    fun setRightIconSize(widthPx: Int?, heightPx: Int?) {
        ensureRightIconView().apply {
            // The cast holds for the view made by ensureRightIconView, since it is always created
            // with FrameLayout.LayoutParams. Reassigning layoutParams triggers a relayout.
            val params = layoutParams as FrameLayout.LayoutParams
            widthPx?.let { params.width = it }
            heightPx?.let { params.height = it }
            layoutParams = params
        }
    }

    /** 右侧点击事件，防抖间隔 500ms */
    fun setOnRightClickListener(action: () -> Unit) {
        viewBinding.flCustomRight.setOnSingleClickListener(action = action)
    }
}

/** 防重复点击：距上次有效点击不足 [interval] 毫秒的点击被忽略，上次点击时间记录在 View 的 tag 中 */
private inline fun View.setOnSingleClickListener(interval: Long = 500L, crossinline action: () -> Unit) {
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        // The last accepted click time is kept per view in a tag, and 0 when absent lets the first
        // click through.
        val lastClick = view.getTag(-101) as? Long ?: 0L
        // With the 500ms default, clicks at 1000 and 1600 run but a click at 1300 is dropped. A
        // dropped click does not update the stored time.
        if (now - lastClick >= interval) {
            view.setTag(-101, now)
            action()
        }
    }
}
