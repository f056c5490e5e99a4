/*
 * Adds a value property to AtomicReference, plus loop, which rereads it endlessly, so action must
 * leave by returning or throwing.
 */
package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

internal var <T> AtomicReference<T>.value: T get() = get(); set(new) = set(new)

internal inline fun <T> AtomicReference<T>.loop(action: (atomic: AtomicReference<T>, currentValue: T) -> Unit) {
    while (true) { action(this, value) }
}
