/*
 * Starts loading up to four home-page ad formats from one config, skipping any format whose id is
 * empty. The reward and interstitial engines are shared objects taken from their holders; each
 * gets its application and adId set before load is called. Banner and native loads go through
 * their managers with the activity and the two components of the configured size pair.
 */
package ad.preload

import androidx.fragment.app.FragmentActivity
import com.ixvivan.advertising.topon.banner.BannerAdManager
import com.ixvivan.advertising.topon.navite.NativeAdManager
import com.ixvivan.common.utils.MyLog
import inter.InterAdHolder
import reward.RewardAdHolder

internal object HomePreloader {

    fun preload(activity: FragmentActivity, config: XHAdPreloadConfig) {
        MyLog.debug("XHAdPreload 开始预加载主页广告...")

        // An empty id means the format is not configured, so its shared engine is left untouched.
        if (config.rewardId.isNotEmpty()) {
            val engine = RewardAdHolder.engine
            val application = activity.application
            // The engine's application and adId are assigned first, so the engine holds the same
            // values it is loading with.
            engine.application = application
            engine.adId = config.rewardId
            engine.load(application, config.rewardId)
        }
        if (config.interId.isNotEmpty()) {
            val engine = InterAdHolder.engine
            val application = activity.application
            engine.application = application
            engine.adId = config.interId
            engine.load(application, config.interId)
        }
        if (config.bannerId.isNotEmpty()) {
            // The size pair is passed as first then second; with the default config both are 0f.
            BannerAdManager.load(activity, config.bannerId, config.bannerSize.first, config.bannerSize.second)
        }
        if (config.nativeId.isNotEmpty()) {
            NativeAdManager.load(activity, config.nativeId, config.nativeSize.first, config.nativeSize.second)
        }
    }
}
