/*
 * Holds the idle wait before IdleAdTimer posts its task, default 5000 ms.
 */
package ad.preload

data class XHIdleAdConfig(
    val idleTimeoutMs: Long = 5000L
)
