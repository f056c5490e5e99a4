// Stand-in for the ad SDK wrapper's shared interstitial engine (not served by any registry).
package inter

import android.app.Activity
import android.app.Application

object InterAdHolder {
    val engine = InterAdEngine()
}

class InterAdEngine {
    var application: Application? = null
    var adId: String = ""
    /** The id the last load asked for; null until something loads. */
    var loadedId: String? = null

    fun load(application: Application, id: String) {
        loadedId = id
    }

    /** A loaded ad plays shown, then closed; without one it reports an error. */
    fun show(activity: Activity, callback: InterAdCallback) {
        if (loadedId.isNullOrEmpty()) {
            callback.onAdError(-1, "no interstitial ad loaded")
            return
        }
        callback.onAdShown()
        callback.onAdClosed()
    }
}
