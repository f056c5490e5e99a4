/*
 * Shows one modal loading dialog at a time and updates its message while it stays on screen.
 * showLoading builds the dialog lazily, passes it to the caller's showDialog, and keeps it in the
 * dialog field until dismissLoading or release clears that field. The binding captured in onBound
 * lets later calls change the text of a dialog that is already added. Nothing is built or shown
 * once isAlive returns false.
 */
package com.ixvivan.common.base

import android.view.View
import com.ixvivan.common.R
import com.ixvivan.common.databinding.BaseLayoutLoadingBinding
import com.ixvivan.common.dialog.BindingDialog
import dialogext.DialogFactory

class LoadingDelegate(
    private val isAlive: () -> Boolean,
    private val showDialog: (BindingDialog<BaseLayoutLoadingBinding>) -> Unit,
    private val onBackPressedFallback: () -> Unit,
) {

    private var msg = ""
    private var dialog: BindingDialog<BaseLayoutLoadingBinding>? = null

    private var binding: BaseLayoutLoadingBinding? = null

    /**
     * Blank text, including whitespace only, hides the message view instead of showing an empty
     * line.
     */
    private fun applyLoadingMsg(
        bind: BaseLayoutLoadingBinding,
        loadingMsg: String,
    ) {
        if (loadingMsg.isBlank()) {
            bind.apply {
                stateViewMsg.visibility = View.GONE
            }
        } else {
            bind.stateViewMsg.visibility = View.VISIBLE
            bind.stateViewMsg.text = loadingMsg
        }
    }

    fun dismissLoading() {
        dialog?.dismissAllowingStateLoss()
        // Its removal is still pending, so the next showLoading builds a fresh dialog.
        dialog = null
    }

    fun release() {
        // runCatching keeps an exception from dismiss from escaping, so the fields below are still
        // cleared.
        runCatching { dialog?.dismiss() }
        dialog = null
        binding = null
    }

    fun showLoading(loadingMsg: String = "") {
        if (!isAlive()) return
        msg = loadingMsg
        // Reused until dismissed. onBound reads the msg field, not loadingMsg, so a later
        // showLoading call before binding still shows its text.
        val loadingDialog = dialog ?: DialogFactory.create<BaseLayoutLoadingBinding> {
            layoutRes = R.layout.base_layout_loading
            dimAmount = 0.4f
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Back press first closes the loading dialog, then passes control to the fallback.
            onBackPressed = {
                dismissLoading()
                onBackPressedFallback()
            }
            onBound = { bind, _ ->
                this@LoadingDelegate.binding = bind
                applyLoadingMsg(bind, msg)
            }
        }.also { dialog = it }

        // When the dialog is already showing, only its text is refreshed through the last bound
        // binding. If onBound has not run yet, binding is null and onBound later reads msg.
        if (loadingDialog.isAdded) {
            binding?.let { applyLoadingMsg(it, loadingMsg) }
            return
        }
        showDialog(loadingDialog)
    }
}
