package com.ixvivan.common.base

import androidx.viewbinding.ViewBinding

/**
 * ViewModel 绑定的 Activity 基类
 * @param VB   ViewBinding 子类，需为 ViewBinding 子类
 * @param VM   ViewModel 子类，需为 BaseViewModel 子类
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    abstract fun getMViewModel(): VM

    override fun initPageStateListener() {
        // The observer is bound to this Activity's lifecycle. A null state is ignored.
        getMViewModel().mPageState.observe(this) { dispatchPageState(it) }
    }

    /**
     * 分发页面状态
     */
    private fun dispatchPageState(pageState: PageState?) {
        pageState?.let {
            when (it.type) {
                PageStateType.LOADING -> showLoading(it.msg)
                // ERROR only hides loading here, and its message is not shown.
                PageStateType.ERROR -> {
                    dismissLoading()
                }
                else -> dismissLoading()
            }
        }
    }
}
