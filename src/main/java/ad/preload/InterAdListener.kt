/*
 * Turns interstitial callbacks into the caller's optional lambdas, with optional tracking events
 * when trackEvents is true. Close and error each release one PendingAdCounter slot; show does not,
 * so the slot stays held while the ad is on screen.
 */
package ad.preload

import com.ixvivan.biz.track.Tracker
import com.ixvivan.common.utils.MyLog
import inter.InterAdCallback

internal class InterAdListener(
    private val onShow: (() -> Unit)?,
    private val trackEvents: Boolean,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: (() -> Unit)?
) : InterAdCallback() {

    override fun onAdShown() {
        if (trackEvents) {
            Tracker.track("home_interstitial_ad_show_success")
        }
        onSuccess?.invoke()
    }

    override fun onAdClosed() {
        PendingAdCounter.release()
        // onShow runs on close, not on show; onSuccess is the one that runs when the ad appears.
        onShow?.invoke()
    }

    override fun onAdError(errCode: Int, errMsg: String) {
        MyLog.error("InterAdHelper   onAdError  $errCode  $errMsg")
        if (trackEvents) {
            Tracker.track("home_interstitial_ad_show_fail")
        }
        PendingAdCounter.release()
        onFailure?.invoke()
    }
}
