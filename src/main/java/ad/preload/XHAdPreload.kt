package ad.preload

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ixvivan.advertising.topon.navite.NativeAdManager
import inter.InterAdHolder
import reward.RewardAdHolder

/**
 * Entry point for home ads: preloading, showing each ad type and the idle interstitial timer.
 */
object XHAdPreload {

    internal val idleTimer = IdleAdTimer()

    /**
     * Skipped while another preload runs.
     */
    fun preload(activity: FragmentActivity, config: XHAdPreloadConfig) {
        if (PreloadGuard.loading.getAndSet(true)) return
        HomePreloader.preload(activity, config)
        PreloadGuard.loading.set(false)
    }

    fun showInterstitial(
        activity: Activity,
        onShow: (() -> Unit)?,
        trackEvents: Boolean,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        PendingAdCounter.pendingCount.incrementAndGet()
        InterAdHolder.engine.show(activity, InterAdListener(onShow, trackEvents, onSuccess, onFailure))
    }

    fun showReward(
        activity: Activity,
        onShow: (() -> Unit)?,
        onComplete: (() -> Unit)?,
        onRewardArrived: ((Boolean) -> Unit)?,
        onLoadError: (() -> Unit)?
    ) {
        PendingAdCounter.pendingCount.incrementAndGet()
        val listener = RewardAdListener(onShow, onComplete, onRewardArrived, onLoadError)
        RewardAdHolder.engine.show(activity, listener)
    }

    fun showNative(
        activity: Activity,
        container: ViewGroup,
        onClose: (() -> Unit)?,
        onResult: ((Boolean) -> Unit)?
    ) {
        NativeAdManager.show(activity, container, NativeAdListener(onClose, onResult))
    }

    fun attachIdleTimer(activity: FragmentActivity) {
        idleTimer.attach(activity)
    }

    fun detachIdleTimer(activity: Activity) {
        idleTimer.detachWindow(activity)
    }

    /** While suppressed, the idle timer posts no idle ad; a touch or key after lifting it restarts the wait. */
    fun setIdleSuppressed(suppressed: Boolean) {
        idleTimer.suppressed = suppressed
    }
}
