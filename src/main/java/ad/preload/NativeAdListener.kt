package ad.preload

import logging.AdLog

/**
 * onResult gets true only from onSuccess; load errors and render failures both report false.
 */
internal class NativeAdListener(
    private val onClose: (() -> Unit)?,
    private val onResult: ((Boolean) -> Unit)?
) {
    fun onClose() {
        AdLog.debug("NativeAdHelper   onAdClose")
        onClose?.invoke()
    }

    fun onError(errCode: Int, errMsg: String?) {
        AdLog.error("NativeAdHelper   onError  $errCode  $errMsg")
        onResult?.invoke(false)
    }

    fun onSuccess() {
        onResult?.invoke(true)
    }

    fun onRenderFail(errCode: Int, errMsg: String?) {
        AdLog.error("NativeAdHelper   onRenderFail  $errCode  $errMsg")
        onResult?.invoke(false)
    }
}
