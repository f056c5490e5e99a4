/*
 * A shared atomic count of pending ads; release decrements it and resets any negative result to 0.
 */
package ad.preload

import java.util.concurrent.atomic.AtomicInteger

internal object PendingAdCounter {

    @JvmField
    val pendingCount = AtomicInteger(0)

    fun release() {
        val remaining = pendingCount.decrementAndGet()
        if (remaining < 0) {
            pendingCount.set(0)
        }
    }
}
