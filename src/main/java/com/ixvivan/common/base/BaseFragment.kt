/*
 * Base fragment that inflates its ViewBinding from the generic type, sets the screen-adaptation
 * design width, pads a top view for the status bar and routes back presses and page launches. The
 * binding is created in onCreateView, then onViewCreated applies the inset, registers the back
 * callback, runs initPageStateListener and finally onFragmentCreated. Status bar font style is
 * reapplied on each resume and whenever the fragment is shown again. A lazily created
 * LoadingDelegate shows loading dialogs and is released with the view.
 */
package com.ixvivan.common.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.annotation.CallSuper
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.ixvivan.common.dialog.BaseDialog
import com.ixvivan.common.utils.MyLog
import com.ixvivan.common.utils.StatusBarFontStyle
import com.ixvivan.common.utils.ViewBindingUtil
import helper.PageLauncher
import helper.StatusBarHelper
import me.jessyan.autosize.internal.CustomAdapt

/**
 * @description: 通用Fragment
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), CustomAdapt {

    /**
     * Assigned only in createViewWithBinding; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var mViewBinding: VB

    /**
     * First lambda allows showing only while attached and the activity is not finishing, second
     * shows the dialog through BaseDialog for this fragment, third dispatches a back press on the
     * host activity if still attached.
     */
    private val mLoadingDelegate by lazy {
        LoadingDelegate(
            { isAdded && !requireActivity().isFinishing },
            { dialog -> BaseDialog.showDialog(this, dialog) },
            {
                if (isAdded) requireActivity().onBackPressedDispatcher.onBackPressed()
            },
        )
    }

    /**
     * Large screen layout or smallest width of at least 600dp counts as wide; e.g.
     * smallestScreenWidthDp 411 on a normal layout gives 375, 800 gives 600.
     */
    override fun getSizeInDp(): Float {
        val hasSw600 = with(requireContext().resources.configuration) {
            (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ||
                smallestScreenWidthDp >= 600
        }
        return if (hasSw600) 600f else 375f
    }


    /**
     * Scaling follows width, using the value from getSizeInDp.
     */
    override fun isBaseOnWidth(): Boolean = true

    /** 提供状态栏着色视图。子类可覆写，返回顶栏根视图以自动添加StatusBarHeight */
    open fun getStatusBarInsetView(): View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createViewWithBinding(inflater, container)

    /**
     * Fragment创建成功回调，View已初始化完成
     * @param view View Fragment对应的View
     * @param savedInstanceState
     */
    abstract fun onFragmentCreated(
        view: View,
        savedInstanceState: Bundle?,
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Being lazy, the delegate is created here if no loading was ever shown.
        mLoadingDelegate.release()
    }

    /**
     * Order matters: inset and back callback need the view and viewLifecycleOwner, and
     * onFragmentCreated runs last so subclasses see a padded view and active listeners.
     */
    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarInset()
        initBackListener()
        initPageStateListener()
        onFragmentCreated(view = view, savedInstanceState = savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments hidden by show/hide transactions get no onResume when shown, so the bar style
        // is reapplied here.
        if (!hidden) {
            setupWindowBars()
        }
    }

    override fun onResume() {
        super.onResume()
        setupWindowBars()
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
        StatusBarHelper.fitFragment(this)
    }

    /**
     * 根据 [getStatusBarInsetView] 的返回值为其添加对应高度的 paddingTop，
     * 实现编译态免反射动态处理状态栏遮挡。
     */
    private fun applyStatusBarInset() {
        val targetView = getStatusBarInsetView() ?: return
        val context: Context = requireContext()
        // 状态栏高度只读取一次，之后使用缓存值
        var statusBarHeight = StatusBarHelper.statusBarHeight
        // A missing or failed lookup stores 0, so the lookup is retried on the next call.
        if (statusBarHeight <= 0) {
            statusBarHeight = try {
                // An identifier of 0 means the platform dimen was not found.
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
            } catch (e: Exception) {
                0
            }
            StatusBarHelper.statusBarHeight = statusBarHeight
        }
        // E.g. paddingTop 16px with a 72px status bar becomes 88px; clipToPadding false lets
        // children draw into the padded strip.
        targetView.updatePadding(top = targetView.paddingTop + statusBarHeight)
        (targetView as? ViewGroup)?.clipToPadding = false
    }

    /** 通过泛型反射创建 viewBinding实例，并inflate视图 */
    private fun createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root.
        mViewBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return mViewBinding.root
    }

    /**
     * Bound to viewLifecycleOwner, so the callback is removed with the view and added again for
     * each new view.
     */
    private fun initBackListener() {
        // 按下返回时的回调
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If onKeyBack returns true the press is consumed; otherwise this callback is
                    // briefly disabled so the re-dispatched press reaches the next handler instead
                    // of looping here, then re-enabled.
                    if (!onKeyBack(false)) {
                        // 禁用回调才能回到上一页
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
    }

    /**
     * 点击导航栏的返回按钮
     * 底层点击返回键时，先调用此方法
     * @param fromBar Boolean 是否由导航栏的返回按钮触发
     */
    open fun onKeyBack(fromBar: Boolean): Boolean = false

    /**
     * onKeyBack(true) gets first chance; otherwise the host activity finishes with
     * RESULT_CANCELED.
     */
    fun onToolbarBackPress() {
        if (onKeyBack(true)) return
        // Throws ClassCastException if the fragment's context is not an Activity.
        val activity = requireContext() as Activity
        if (!activity.isFinishing) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }
        // Reached only when the activity is already finishing.
        MyLog.error("IntentUtils activity is null or is finishing")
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

    /**
     * 启动activity，并带有回调值
     * @param params Array<out Pair<String, Any>> 需要传输的参数
     * @param flag Int
     */
    inline fun <reified T : Activity> startActivityWithCallBack(
        vararg params: Pair<String, Any>,
        flag: Int = 0,
    ) {
        // Params are flattened into alternating keys and values, e.g. ("id" to 5, "name" to "a")
        // becomes [id, 5, name, a]; a flag of 0 leaves PageLauncher's flags unchanged, and the
        // result arrives in onPageReturnWithCallBack.
        PageLauncher(this).apply {
            if (params.isNotEmpty()) {
                val keyValues = ArrayList<Any?>()
                for (pair in params) {
                    keyValues.add(pair.first)
                    keyValues.add(pair.second)
                }
                putParams(*keyValues.toTypedArray())
            }
            if (flag != 0) this.flags = flag
            callback = ActivityResultCallback {
                onPageReturnWithCallBack(it)
            }
        }.start<T>()
    }

    /**
     * 启动fragment，并带有回调值
     * @param params Array<out Pair<String, Any>> 需要传输的参数
     * @param flag Int
     */
    inline fun <reified T : Fragment> startFragmentWithCallBack(
        vararg params: Pair<String, Any>,
        flag: Int = 0,
    ) {
        // Same flattening, flags and result routing as startActivityWithCallBack, but launched
        // through startFragment.
        PageLauncher(this).apply {
            if (params.isNotEmpty()) {
                val keyValues = ArrayList<Any?>()
                for (pair in params) {
                    keyValues.add(pair.first)
                    keyValues.add(pair.second)
                }
                putParams(*keyValues.toTypedArray())
            }
            if (flag != 0) this.flags = flag
            callback = ActivityResultCallback {
                onPageReturnWithCallBack(it)
            }
        }.startFragment<T>()
    }


    /**
     * Default ignores results; override to handle what pages started by the two launch methods
     * return.
     */
    open fun onPageReturnWithCallBack(result: ActivityResult) {

    }
}
