/*
 * Holds one process-wide atomic flag, false at start, that can be shared across threads.
 */
package ad.preload

import java.util.concurrent.atomic.AtomicBoolean

internal object PreloadGuard {

    @JvmField
    val loading = AtomicBoolean(false)
}
