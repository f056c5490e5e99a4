/*
 * DialogFragment that inflates layoutRes, binds it through the binding class's static bind(View),
 * found by reflection, and passes the binding to onBound. It also applies outside-touch
 * cancelling, an optional back handler and the dim amount. These settings are read when the
 * dialog, view and start happen, so they must be set before showing.
 */
package com.ixvivan.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * 显示 layoutRes 并绑定为 VB 的弹窗；视图创建后回调 onBound
 */
class BindingDialog<VB : ViewBinding>(private val bindingClass: Class<VB>? = null) : DialogFragment() {

    /**
     * This must be set before showing, because 0 is not a layout and inflate would fail.
     */
    @LayoutRes
    var layoutRes = 0

    /** 背景遮罩透明度 */
    var dimAmount = 0.5f

    /** 返回键回调，设置后返回键不再走默认处理 */
    var onBackPressed: (() -> Unit)? = null

    var onBound: ((VB, BindingDialog<VB>) -> Unit)? = null

    private var canceledOnTouchOutside = true

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // This is read once, when the dialog is created; changing it after showing has no
            // effect.
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setOnKeyListener { _, keyCode, event ->
                val back = onBackPressed
                // With a handler set, both the back down and up events are consumed, so default
                // back handling never runs. The handler runs once, on up.
                if (keyCode != KeyEvent.KEYCODE_BACK || back == null) return@setOnKeyListener false
                if (event.action == KeyEvent.ACTION_UP) back()
                true
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Re-made by the FragmentManager after re-creation, without layout or callbacks: it goes
        // away, and the page's state shows a fresh dialog if it still needs one.
        val bindingClass = bindingClass ?: return null.also { dismissAllowingStateLoss() }
        val view = inflater.inflate(layoutRes, container, false)
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as VB
        onBound?.invoke(binding, this)
        return view
    }

    override fun onStart() {
        super.onStart()
        // This is applied on each start, once the dialog and its window exist.
        dialog?.window?.setDimAmount(dimAmount)
    }
}
