/*
 * Maps native ad callbacks to an optional close lambda and one optional result lambda. onSuccess
 * passes true, while onError and onRenderFail both pass false. This listener does not touch
 * PendingAdCounter.
 */
package ad.preload

import com.ixvivan.advertising.topon.navite.NativeAdCallback
import com.ixvivan.common.utils.MyLog

internal class NativeAdListener(
    private val onClose: (() -> Unit)?,
    private val onResult: ((Boolean) -> Unit)?
) : NativeAdCallback {
    override fun onClose() {
        MyLog.debug("NativeAdHelper   onAdClose")
        onClose?.invoke()
    }

    override fun onError(errCode: Int, errMsg: String?) {
        MyLog.error("NativeAdHelper   onError  $errCode  $errMsg")
        onResult?.invoke(false)
    }

    override fun onSuccess() {
        onResult?.invoke(true)
    }

    override fun onRenderFail(errCode: Int, errMsg: String?) {
        MyLog.error("NativeAdHelper   onRenderFail  $errCode  $errMsg")
        onResult?.invoke(false)
    }
}
