/*
 * Base activity that inflates its ViewBinding from the subclass's type argument and sets it as the
 * content view, then calls initPageStateListener and onActivityCreated. It also picks the AutoSize
 * design width from the screen size and applies the status bar text colour on every resume.
 * Loading is shown and dismissed through a delegate that is created lazily and released in
 * onDestroy.
 */
package com.ixvivan.common.base

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.ixvivan.common.dialog.BaseDialog
import com.ixvivan.common.utils.StatusBarFontStyle
import com.ixvivan.common.utils.ViewBindingUtil
import helper.StatusBarHelper
import me.jessyan.autosize.internal.CustomAdapt

/**
 * @description: 通用Activity，VB 由泛型反射 inflate 并设为内容视图
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CustomAdapt {

    lateinit var mViewBinding: VB

    /**
     * The delegate gets three functions: a check that the activity is not finishing, a way to show
     * a dialog in this activity, and a back-press action through the dispatcher.
     */
    private val mLoadingDelegate by lazy {
        LoadingDelegate(
            { !isFinishing },
            { dialog -> BaseDialog.showDialog(this, dialog) },
            { onBackPressedDispatcher.onBackPressed() },
        )
    }

    /** 当前承载的 Fragment，默认无 */
    open val currFragment: Fragment?
        get() = null

    /**
     * For example, a phone with smallestScreenWidthDp 360 and a normal layout size gets 375, and a
     * tablet at 600 gets 600.
     */
    override fun getSizeInDp(): Float {
        // Large screens or smallestScreenWidthDp of at least 600 use a 600dp design width.
        val hasSw600 = with(resources.configuration) {
            (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ||
                smallestScreenWidthDp >= 600
        }
        return if (hasSw600) 600f else 375f
    }

    override fun isBaseOnWidth(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class is found from the subclass's generic argument, and its root is
        // inflated without a parent so it can become the content view.
        mViewBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, null, false)
        setContentView(mViewBinding.root)
        // Both hooks run after setContentView, so subclasses can use mViewBinding in either one.
        initPageStateListener()
        onActivityCreated(savedInstanceState)
    }

    /**
     * Activity创建成功回调，View已设置完成
     */
    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the bar style is applied again each time
        // the page returns to the front.
        setupWindowBars()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadingDelegate.release()
    }

    /** 状态栏风格，默认深色 */
    open fun getStatusBarStyle(): StatusBarFontStyle = StatusBarFontStyle.DARK

    /**
     * 根据 [getStatusBarStyle] 设置状态栏文字颜色
     */
    open fun setupWindowBars() {
        when (getStatusBarStyle()) {
            StatusBarFontStyle.DARK -> StatusBarHelper.setDarkFont(ImmersionBar.with(this))
            StatusBarFontStyle.LIGHT -> StatusBarHelper.setLightFont(ImmersionBar.with(this))
        }
    }

    // 初始化不同状态页、状态变化时的监听
    open fun initPageStateListener() {

    }

    /**
     * loading中
     */
    fun showLoading(loadingMsg: String = "") {
        mLoadingDelegate.showLoading(loadingMsg)
    }

    /**
     * 结束loading
     */
    fun dismissLoading() {
        mLoadingDelegate.dismissLoading()
    }
}
