// Stand-in for the ad SDK wrapper's shared reward video engine (not served by any registry).
package reward

import android.app.Activity
import android.app.Application

object RewardAdHolder {
    val engine = RewardAdEngine()
}

class RewardAdEngine {
    var application: Application? = null
    var adId: String = ""
    /** The id the last load asked for; null until something loads. */
    var loadedId: String? = null

    fun load(application: Application, id: String) {
        loadedId = id
    }

    /** A loaded ad plays shown, complete, granted, closed; without one it reports a load error. */
    fun show(activity: Activity, callback: RewardAdCallback) {
        if (loadedId.isNullOrEmpty()) {
            callback.onAdLoadError(-1, "no reward ad loaded")
            return
        }
        callback.onAdShow()
        callback.onVideoComplete()
        callback.onRewardArrived(true)
        callback.onAdClose()
    }
}
