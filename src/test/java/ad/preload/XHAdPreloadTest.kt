/*
 * Robolectric tests of XHAdPreload against ad engines, managers and a Tracker whose recorded state
 * the tests read back. They cover preloading per ad type, the preload guard, the callbacks and
 * tracked events of each show, the pending-ad counter, and the idle timer driven by the paused
 * main looper. The engines, managers, guard, counter and Tracker are objects shared by all tests,
 * so setUp resets each of them before every test.
 */
package ad.preload

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ixvivan.advertising.topon.banner.BannerAdManager
import com.ixvivan.advertising.topon.navite.NativeAdManager
import com.ixvivan.biz.track.Tracker
import inter.InterAdHolder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reward.RewardAdHolder

@RunWith(RobolectricTestRunner::class)
class XHAdPreloadTest {

    private lateinit var activity: FragmentActivity
    private val calls = mutableListOf<String>()
    /**
     * Every id is set here, with width and height pairs for the banner (320×50) and native
     * (300×250) ads. The managers record these as Triples of id, width and height.
     */
    private val allIds = XHAdPreloadConfig("r1", "i1", "b1", Pair(320f, 50f), "n1", Pair(300f, 250f))

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // These singletons keep their state between tests, so everything the assertions read
        // starts out cleared.
        PendingAdCounter.pendingCount.set(0)
        PreloadGuard.loading.set(false)
        XHAdPreload.setIdleSuppressed(false)
        Tracker.events.clear()
        BannerAdManager.loaded.clear()
        NativeAdManager.loaded.clear()
        InterAdHolder.engine.loadedId = null
        RewardAdHolder.engine.loadedId = null
    }

    /**
     * Sends an ACTION_DOWN through the window callback, the path where the attached idle timer
     * sees input. The down time and event time are both now.
     */
    private fun touch() = SystemClock.uptimeMillis().let {
        activity.window.callback.dispatchTouchEvent(MotionEvent.obtain(it, it, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    @Test
    fun preloadLoadsEachTypeWithItsIdAndSkipsEmptyIds() {
        XHAdPreload.preload(activity, allIds)

        assertSame(activity.application, RewardAdHolder.engine.application)
        assertEquals("r1", RewardAdHolder.engine.adId)
        assertEquals("r1", RewardAdHolder.engine.loadedId)
        assertSame(activity.application, InterAdHolder.engine.application)
        assertEquals("i1", InterAdHolder.engine.adId)
        assertEquals("i1", InterAdHolder.engine.loadedId)
        assertEquals(listOf(Triple("b1", 320f, 50f)), BannerAdManager.loaded)
        assertEquals(listOf(Triple("n1", 300f, 250f)), NativeAdManager.loaded)
        // The guard is released once preload has run.
        assertFalse(PreloadGuard.loading.get())

        // A config with only interId replaces the interstitial load. The banner and native lists
        // keep one entry each, so the ids left out loaded nothing.
        XHAdPreload.preload(activity, XHAdPreloadConfig(interId = "i2"))
        assertEquals("i2", InterAdHolder.engine.loadedId)
        assertEquals(1, BannerAdManager.loaded.size)
        assertEquals(1, NativeAdManager.loaded.size)
    }

    @Test
    fun preloadWhileLoadingDoesNothing() {
        // This simulates a preload already in progress. getAndSet sees true, so nothing loads and
        // the guard stays set, because only the call that took it clears it.
        PreloadGuard.loading.set(true)
        XHAdPreload.preload(activity, allIds)

        assertEquals(null, InterAdHolder.engine.loadedId)
        assertEquals(null, RewardAdHolder.engine.loadedId)
        assertTrue(BannerAdManager.loaded.isEmpty() && NativeAdManager.loaded.isEmpty())
        assertTrue(PreloadGuard.loading.get())
    }

    @Test
    fun interstitialTracksAndReportsShowAndError() {
        XHAdPreload.preload(activity, XHAdPreloadConfig(interId = "i1"))
        XHAdPreload.showInterstitial(activity, { calls += "show" }, true,
            { calls += "success ${PendingAdCounter.pendingCount.get()}" }, { calls += "fail" })
        // onSuccess runs before onShow, and while it runs the counter still counts this show (1).
        // It is back at 0 once the show is over.
        assertEquals(listOf("success 1", "show"), calls)
        assertEquals(listOf("home_interstitial_ad_show_success"), Tracker.events)
        assertEquals(0, PendingAdCounter.pendingCount.get())

        calls.clear()
        // With no loaded ad the show fails: only onFailure runs, a fail event is tracked, and the
        // counter still returns to 0.
        InterAdHolder.engine.loadedId = null
        XHAdPreload.showInterstitial(activity, { calls += "show" }, true, null, { calls += "fail" })
        assertEquals(listOf("fail"), calls)
        assertEquals("home_interstitial_ad_show_fail", Tracker.events.last())
        assertEquals(0, PendingAdCounter.pendingCount.get())
    }

    @Test
    fun rewardReportsGrantOnCloseAndLoadError() {
        XHAdPreload.preload(activity, XHAdPreloadConfig(rewardId = "r1"))
        XHAdPreload.showReward(activity, { calls += "show" }, { calls += "complete" },
            { calls += "reward $it" }, { calls += "error" })
        // The order is show, then complete, then the reward flag true.
        assertEquals(listOf("show", "complete", "reward true"), calls)
        assertEquals(0, PendingAdCounter.pendingCount.get())

        calls.clear()
        RewardAdHolder.engine.loadedId = null
        // With no loaded reward ad, only onLoadError runs and the counter is still released.
        XHAdPreload.showReward(activity, null, null, { calls += "reward $it" }, { calls += "error" })
        assertEquals(listOf("error"), calls)
        assertEquals(0, PendingAdCounter.pendingCount.get())
    }

    @Test
    fun nativeReportsResultAndClose() {
        val container = FrameLayout(activity)
        XHAdPreload.showNative(activity, container, { calls += "close" }, { calls += "result $it" })
        // Before any native preload the result is false and close does not run.
        assertEquals(listOf("result false"), calls)

        calls.clear()
        XHAdPreload.preload(activity, XHAdPreloadConfig(nativeId = "n1"))
        XHAdPreload.showNative(activity, container, { calls += "close" }, { calls += "result $it" })
        // The shown ad is the container's first child. Clicking it reports close after the true
        // result.
        container.getChildAt(0).performClick()
        assertEquals(listOf("result true", "close"), calls)
    }

    @Test
    fun idleTaskRunsAfterIdleTimeoutAndTouchRestartsTheWait() {
        val looper = shadowOf(Looper.getMainLooper())
        XHAdPreload.preload(activity, XHAdPreloadConfig(interId = "i1"))
        XHAdPreload.attachIdleTimer(activity)

        // The touch at 4s restarts the wait. Nothing has shown 4s after it, but one second later
        // the interstitial has. So the idle timeout is more than 4s and at most 5s without input.
        looper.idleFor(4000, TimeUnit.MILLISECONDS)
        touch()
        looper.idleFor(4000, TimeUnit.MILLISECONDS)
        assertTrue(Tracker.events.isEmpty())

        looper.idleFor(1000, TimeUnit.MILLISECONDS)
        assertEquals(listOf("home_interstitial_ad_show_success"), Tracker.events)
        XHAdPreload.detachIdleTimer(activity)
    }

    @Test
    fun suppressedOrDetachedTimerPostsNothing() {
        val looper = shadowOf(Looper.getMainLooper())
        XHAdPreload.preload(activity, XHAdPreloadConfig(interId = "i1"))
        // The timer is suppressed before attaching. Neither 6s of waiting nor a touch followed by
        // 6s more posts an ad.
        XHAdPreload.setIdleSuppressed(true)
        XHAdPreload.attachIdleTimer(activity)
        looper.idleFor(6000, TimeUnit.MILLISECONDS)
        touch()
        looper.idleFor(6000, TimeUnit.MILLISECONDS)
        assertTrue(Tracker.events.isEmpty())

        // Once suppression is lifted, a touch starts the wait, and 5s later the ad has shown.
        XHAdPreload.setIdleSuppressed(false)
        touch()
        looper.idleFor(5000, TimeUnit.MILLISECONDS)
        assertEquals(listOf("home_interstitial_ad_show_success"), Tracker.events)
        XHAdPreload.detachIdleTimer(activity)

        Tracker.events.clear()
        // Attaching and detaching at once leaves nothing to run, and the window callback is the
        // activity itself again.
        XHAdPreload.attachIdleTimer(activity)
        XHAdPreload.detachIdleTimer(activity)
        looper.idleFor(6000, TimeUnit.MILLISECONDS)
        assertTrue(Tracker.events.isEmpty())
        assertSame(activity, activity.window.callback)
    }
}
