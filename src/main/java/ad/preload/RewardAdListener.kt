package ad.preload

import com.ixvivan.common.utils.MyLog
import kotlin.jvm.internal.Ref
import reward.RewardAdCallback

internal class RewardAdListener(
    private val onShow: (() -> Unit)?,
    private val rewardGranted: Ref.BooleanRef,
    private val onComplete: (() -> Unit)?,
    private val onRewardArrived: ((Boolean) -> Unit)?,
    private val onLoadError: (() -> Unit)?
) : RewardAdCallback() {

    override fun onAdShow() {
        MyLog.debug("RewardAdHelper   onAdShow")
        onShow?.invoke()
    }

    /**
     * Only records the result; it reaches onRewardArrived when the ad closes.
     */
    override fun onRewardArrived(granted: Boolean) {
        rewardGranted.element = granted
        MyLog.debug("RewardAdHelper   onRewardArrived 是否有效发放奖励=$granted")
    }

    override fun onVideoComplete() {
        MyLog.debug("RewardAdHelper   onVideoComplete")
        onComplete?.invoke()
    }

    /**
     * Reports the last recorded grant, or the value rewardGranted started with if onRewardArrived
     * never ran.
     */
    override fun onAdClose() {
        MyLog.debug("RewardAdHelper   onAdClose")
        PendingAdCounter.release()
        onRewardArrived?.invoke(rewardGranted.element)
    }

    /**
     * A load error releases a slot too, but onRewardArrived is not called on this path.
     */
    override fun onAdLoadError(errCode: Int, errMsg: String?) {
        MyLog.error("RewardAdHelper   onAdLoadError  $errCode  $errMsg")
        PendingAdCounter.release()
        onLoadError?.invoke()
    }
}
