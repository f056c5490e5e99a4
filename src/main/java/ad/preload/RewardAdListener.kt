/*
 * Adapts reward ad callbacks to optional lambdas and carries the reward result from
 * onRewardArrived to close. Show and video-complete only notify. Close and load error each release
 * one PendingAdCounter slot, then report.
 */
package ad.preload

import com.ixvivan.common.utils.MyLog
import reward.RewardAdCallback

internal class RewardAdListener(
    private val onShow: (() -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onRewardArrived: ((Boolean) -> Unit)?,
    private val onLoadError: (() -> Unit)?
) : RewardAdCallback() {

    /**
     * Starts false and is overwritten by each onRewardArrived, so a later false replaces an
     * earlier true; a reused instance keeps its last value.
     */
    private var rewardGranted = false

    override fun onAdShow() {
        MyLog.debug("RewardAdHelper   onAdShow")
        onShow?.invoke()
    }

    override fun onRewardArrived(granted: Boolean) {
        rewardGranted = granted
        MyLog.debug("RewardAdHelper   onRewardArrived 是否有效发放奖励=$granted")
    }

    override fun onVideoComplete() {
        MyLog.debug("RewardAdHelper   onVideoComplete")
        onComplete?.invoke()
    }

    /**
     * Reports the last recorded grant, or false if onRewardArrived never ran.
     */
    override fun onAdClose() {
        MyLog.debug("RewardAdHelper   onAdClose")
        PendingAdCounter.release()
        onRewardArrived?.invoke(rewardGranted)
    }

    override fun onAdLoadError(errCode: Int, errMsg: String?) {
        MyLog.error("RewardAdHelper   onAdLoadError  $errCode  $errMsg")
        // A load error also releases a slot, because no close follows it for this ad.
        PendingAdCounter.release()
        onLoadError?.invoke()
    }
}
