// Stand-in for the TopOn ad SDK wrapper's banner manager (not served by any registry).
package com.ixvivan.advertising.topon.banner

import android.app.Activity

object BannerAdManager {
    /** Each load as (id, width, height). */
    val loaded = mutableListOf<Triple<String, Float, Float>>()

    fun load(activity: Activity, id: String, width: Float, height: Float) {
        loaded.add(Triple(id, width, height))
    }
}
