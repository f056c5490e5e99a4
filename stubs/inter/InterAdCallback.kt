// Stand-in for the ad SDK wrapper's interstitial callback (not served by any registry).
package inter

abstract class InterAdCallback {
    abstract fun onAdShown()

    abstract fun onAdClosed()

    abstract fun onAdError(errCode: Int, errMsg: String)
}
