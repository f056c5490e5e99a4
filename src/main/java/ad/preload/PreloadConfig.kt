/*
 * Holds ad ids and sizes for HomePreloader; an empty id, the default, skips that format.
 */
package ad.preload

data class XHAdPreloadConfig(
    val rewardId: String = "",
    val interId: String = "",
    val bannerId: String = "",
    val bannerSize: Pair<Float, Float> = Pair(0f, 0f),
    val nativeId: String = "",
    val nativeSize: Pair<Float, Float> = Pair(0f, 0f)
)
