// Stand-in for the TopOn ad SDK wrapper's native ad manager (not served by any registry).
package com.ixvivan.advertising.topon.navite

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object NativeAdManager {
    /** Each load as (id, width, height). */
    val loaded = mutableListOf<Triple<String, Float, Float>>()

    fun load(activity: Activity, id: String, width: Float, height: Float) {
        loaded.add(Triple(id, width, height))
    }

    /**
     * Puts a plain view for the last loaded ad into the container and reports success; clicking
     * it closes the ad. Without a loaded ad it reports an error.
     */
    fun show(activity: Activity, container: ViewGroup, callback: NativeAdCallback) {
        if (loaded.isEmpty()) {
            callback.onError(-1, "no native ad loaded")
            return
        }
        val adView = View(activity)
        adView.setOnClickListener {
            container.removeView(adView)
            callback.onClose()
        }
        container.addView(adView)
        callback.onSuccess()
    }
}
