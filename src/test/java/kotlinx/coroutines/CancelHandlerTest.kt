/*
 * Sits in the kotlinx.coroutines package so it can reach the internal
 * CancellableContinuationImpl.state and CancelHandler.UserSupplied. It checks that a handler
 * registered with invokeOnCancellation is held as a UserSupplied state. It also checks that this
 * class loads from a file directory, checks the format of its toString, and checks that cancelling
 * the job hands the handler a CancellationException.
 */
package kotlinx.coroutines

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelHandlerTest {

    @Test
    fun cancellationReachesTheHandlerThroughUserSupplied() = runBlocking {
        var cause: Throwable? = null
        lateinit var continuation: CancellableContinuation<Unit>
        // UNDISPATCHED runs the body at once up to its suspension, so continuation is assigned
        // before launch returns.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> {
                it.invokeOnCancellation { e -> cause = e }
                continuation = it
            }
        }
        // The suspended continuation holds the handler as its state.
        val handler = (continuation as CancellableContinuationImpl<*>).state
        assertTrue(handler is CancelHandler.UserSupplied)
        // Loaded from the project's compiled classes, which come before the library jar.
        assertEquals("file", handler!!.javaClass.classLoader!!.getResource("kotlinx/coroutines/CancelHandler\$UserSupplied.class").protocol)
        // The text must be the class name, then in brackets some text with no "@", then "@" and a
        // lowercase hex hash.
        assertTrue(handler.toString(), handler.toString().matches(Regex("""CancelHandler\.UserSupplied\[[^@]*@[0-9a-f]+]""")))
        job.cancelAndJoin()
        // Set by the handler when cancelAndJoin cancels the suspended continuation.
        assertTrue(cause is CancellationException)
    }
}
