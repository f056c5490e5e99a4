/*
 * Observes the view model's page state with the fragment as lifecycle owner, showing loading for
 * LOADING and dismissing it for ERROR and every other state.
 */
package com.ixvivan.common.base

import androidx.viewbinding.ViewBinding

abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract fun getMViewModel(): VM

    override fun initPageStateListener() {
        getMViewModel().mPageState.observe(this) { dispatchPageState(it) }
    }

    /**
     * 分发页面状态
     */
    private fun dispatchPageState(pageState: PageState?) {
        pageState?.let {
            when (it.type) {
                PageStateType.LOADING -> showLoading(it.msg)
                PageStateType.ERROR -> dismissLoading()
                else -> dismissLoading()
            }
        }
    }

}
