package com.ixvivan.biz.ad

import ad.preload.IdleAdTimer
import ad.preload.XHAdPreload

/**
 * Posted by IdleAdTimer: shows the home interstitial on the timer's activity if it is still open.
 */
internal class IdleTask(private val timer: IdleAdTimer) : Runnable {

    override fun run() {
        val activity = timer.activityRef?.get() ?: return
        if (activity.isFinishing) return
        XHAdPreload.showInterstitial(activity, null, true, null, null)
    }
}
