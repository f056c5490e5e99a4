// Stand-in for the ad SDK wrapper's reward video callback (not served by any registry).
package reward

abstract class RewardAdCallback {
    abstract fun onAdShow()

    abstract fun onRewardArrived(granted: Boolean)

    abstract fun onVideoComplete()

    abstract fun onAdClose()

    abstract fun onAdLoadError(errCode: Int, errMsg: String?)
}
