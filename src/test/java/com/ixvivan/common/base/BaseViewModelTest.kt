/*
 * Tests BaseViewModel's request helpers. executeRequest runs its block away from the main thread
 * and delivers success, error and finally on the main looper, whether the callbacks are added
 * before or after the block completes. Errors become CommonException unless handleGlobalError
 * swallows them, and showLoading keeps LOADING until the last overlapping request ends. request
 * returns a Result but lets cancellation through, and PageState survives parceling. awaitMain
 * polls the main looper because the work finishes on another thread.
 */
package com.ixvivan.common.base

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.ixvivan.common.net.exception.CommonException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    class TestViewModel : BaseViewModel(RuntimeEnvironment.getApplication()) {
        var swallow = false
        /**
         * Returning true tells the base that the error is handled, and the swallow test expects no
         * callback at all in that case.
         */
        override fun handleGlobalError(e: CommonException) = swallow
    }

    private val vm = TestViewModel()
    private val events = mutableListOf<String>()

    /** Runs the main looper until [done] holds (the request block itself runs on IO). */
    private fun awaitMain(done: () -> Boolean) {
        // 500 rounds of about 10 ms give roughly five seconds before the helper gives up and
        // reports the events so far.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out; events=$events")
    }

    /**
     * The success entry ends with whether it ran on the main looper, so "success:42:true" asserts
     * delivery on the main thread.
     */
    private fun <T> RequestAction<T>.record(): RequestAction<T> = onSuccess { events += "success:$it:${Looper.myLooper() == Looper.getMainLooper()}" }
        .onError { events += "error:${it.code}:${it.msg}" }
        .onFinally { events += "finally" }

    @Test
    fun executeRequestDeliversOnMainThreadBeforeOrAfterCompletion() {
        vm.executeRequest { 42 }.record()
        awaitMain { "finally" in events }
        assertEquals(listOf("success:42:true", "finally"), events)

        var finished = false
        // late gets its recording callbacks only after it has finished, and they must still fire
        // once and in order.
        val late = vm.executeRequest { "late" }.onFinally { finished = true }
        awaitMain { finished }
        events.clear()
        late.record()
        assertEquals(listOf("success:late:true", "finally"), events)
    }

    @Test
    fun errorsBecomeCommonExceptionsUnlessSwallowed() {
        vm.executeRequest<Int> { throw CommonException(401, "x") }.record()
        awaitMain { "finally" in events }
        vm.executeRequest<Int> { throw IllegalStateException("boom") }.record()
        awaitMain { events.size == 4 }
        // A CommonException keeps its code and message; any other exception becomes code -2, with
        // a fixed prefix before its own message.
        assertEquals(listOf("error:401:x", "finally", "error:-2:未知错误: boom", "finally"), events)

        events.clear()
        vm.swallow = true
        var ran = false
        vm.executeRequest<Int> { ran = true; throw CommonException(500, "y") }.record()
        awaitMain { ran }
        // Waits briefly after the block has run and then drains the looper, so any callback that
        // was going to post would have been recorded.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isEmpty())
    }

    @Test
    fun showLoadingCountsOverlappingRequests() {
        val states = mutableListOf<PageStateType>()
        vm.mPageState.observeForever { states += it.type }
        val first = CompletableDeferred<Unit>()
        val second = CompletableDeferred<Unit>()
        vm.executeRequest(showLoading = true) { first.await() }.record()
        vm.executeRequest(showLoading = true) { second.await() }.record()
        // Both requests report LOADING before either one completes, so two states arrive first.
        awaitMain { states.size == 2 }
        first.complete(Unit)
        awaitMain { events.count { it == "finally" } == 1 }
        // After one of the two requests ends, the state stays LOADING; only the second one brings
        // NORMAL, so the base counts requests still running.
        assertEquals(PageStateType.LOADING, vm.mPageState.value?.type)
        second.complete(Unit)
        awaitMain { events.count { it == "finally" } == 2 }
        assertEquals(listOf(PageStateType.LOADING, PageStateType.LOADING, PageStateType.NORMAL), states)
    }

    @Test
    fun requestReturnsResultAndRethrowsCancellation() = runBlocking {
        assertEquals(7, vm.request { 7 }.getOrThrow())
        val failure = vm.request<Int> { throw IllegalArgumentException("bad") }.exceptionOrNull() as CommonException
        assertEquals(-2, failure.code)
        assertEquals("未知错误: bad", failure.msg)
        assertEquals(401, (vm.request<Int> { throw CommonException(401, "x") }.exceptionOrNull() as CommonException).code)
        assertThrows(CancellationException::class.java) {
            // Cancellation is rethrown rather than wrapped in a failed Result, so it still cancels
            // the caller.
            runBlocking { vm.request<Int> { throw CancellationException("stop") } }
        }
        Unit
    }

    @Test
    fun pageStateSurvivesBundle() {
        val state = PageState(PageStateType.ERROR, "m", "e")
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("s", state) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The class loader must be set before the Parcelable is read back, or the Bundle cannot
        // find PageState's class.
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = PageState::class.java.classLoader }
        assertEquals(state, bundle.getParcelable<PageState>("s"))
        parcel.recycle()
    }
}
