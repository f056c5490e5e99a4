/*
 * Restarts a countdown on every touch or key event in one activity's window, and posts IdleTask on
 * the main thread when the countdown runs out. attach wraps the window callback and starts the
 * first wait. The wrapper calls schedule before forwarding touch and key events, and forwards
 * every other call unchanged. detachWindow cancels the pending task and puts the wrapped callback
 * back. suppressed only blocks new waits: a task already posted still runs.
 */
package ad.preload

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.FragmentActivity
import com.ixvivan.biz.ad.IdleTask
import java.lang.ref.WeakReference

internal class IdleAdTimer {

    /**
     * The handler is bound to the main looper, so idleTask runs on the main thread whichever
     * thread calls schedule.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * This is built with default arguments, so the wait is always 5000 ms.
     */
    val idleConfig = XHIdleAdConfig()
    /**
     * While true, schedule returns at once, and nothing here removes a task that was already
     * posted.
     */
    var suppressed = false
    /**
     * A weak reference, so the timer does not keep the activity alive; detachWindow sets it to
     * null.
     */
    var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * The same instance is both posted and removed, so removeCallbacks finds it by identity.
     */
    val idleTask = IdleTask(this)

    /**
     * Keeps the activity, wraps its window callback so touches and keys restart the wait, and
     * starts the first wait.
     */
    fun attach(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
        // Each attach adds one wrapper layer and each detachWindow removes one, so the calls must
        // be paired.
        activity.window.callback = WindowCallbackWrapper(activity.window.callback)
        schedule()
    }

    fun detachWindow(activity: Activity) {
        // The pending task is cancelled before unwrapping, so it does not run for a window being
        // detached.
        handler.removeCallbacks(idleTask)
        val callback = activity.window.callback
        // Only a callback of this wrapper type is replaced, by the callback it wrapped; any other
        // window callback is left in place.
        if (callback is WindowCallbackWrapper) {
            activity.window.callback = callback.wrapped
        }
        activityRef = null
    }

    fun schedule() {
        if (suppressed) return
        // Removing before posting keeps at most one idleTask pending and restarts the wait from
        // now; for example, touches at 0 ms and 3000 ms make the task run at 8000 ms.
        handler.removeCallbacks(idleTask)
        handler.postDelayed(idleTask, idleConfig.idleTimeoutMs)
    }

    /**
     * Every method returns the wrapped callback's result with the same arguments. Only
     * dispatchKeyEvent and dispatchTouchEvent also call schedule, so trackball, generic motion and
     * shortcut events do not restart the wait.
     */
    inner class WindowCallbackWrapper(val wrapped: Window.Callback) : Window.Callback {
        override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
            // schedule runs before dispatch, so the wait restarts even when the wrapped callback
            // consumes or ignores the key.
            schedule()
            return wrapped.dispatchKeyEvent(event)
        }

        override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
            return wrapped.dispatchKeyShortcutEvent(event)
        }

        /**
         * This is called for each touch event, including every move, so a drag keeps restarting
         * the wait.
         */
        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            schedule()
            return wrapped.dispatchTouchEvent(event)
        }

        override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
            return wrapped.dispatchTrackballEvent(event)
        }

        override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
            return wrapped.dispatchGenericMotionEvent(event)
        }

        override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
            return wrapped.dispatchPopulateAccessibilityEvent(event)
        }

        override fun onCreatePanelView(featureId: Int): android.view.View? {
            return wrapped.onCreatePanelView(featureId)
        }

        override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
            return wrapped.onCreatePanelMenu(featureId, menu)
        }

        override fun onPreparePanel(
            featureId: Int,
            view: android.view.View?,
            menu: Menu
        ): Boolean {
            return wrapped.onPreparePanel(featureId, view, menu)
        }

        override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
            return wrapped.onMenuOpened(featureId, menu)
        }

        override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
            return wrapped.onMenuItemSelected(featureId, item)
        }

        override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
            wrapped.onWindowAttributesChanged(attrs)
        }

        override fun onContentChanged() {
            wrapped.onContentChanged()
        }

        /**
         * Focus changes do not call schedule, so returning to the window alone leaves the earlier
         * wait as it was.
         */
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            wrapped.onWindowFocusChanged(hasFocus)
        }

        override fun onAttachedToWindow() {
            wrapped.onAttachedToWindow()
        }

        override fun onDetachedFromWindow() {
            wrapped.onDetachedFromWindow()
        }

        override fun onPanelClosed(featureId: Int, menu: Menu) {
            wrapped.onPanelClosed(featureId, menu)
        }

        override fun onSearchRequested(): Boolean {
            return wrapped.onSearchRequested()
        }

        override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
            return wrapped.onSearchRequested(searchEvent)
        }

        override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
            return wrapped.onWindowStartingActionMode(callback)
        }

        override fun onWindowStartingActionMode(
            callback: ActionMode.Callback,
            type: Int
        ): ActionMode? {
            return wrapped.onWindowStartingActionMode(callback, type)
        }

        override fun onActionModeStarted(mode: ActionMode) {
            wrapped.onActionModeStarted(mode)
        }

        override fun onActionModeFinished(mode: ActionMode) {
            wrapped.onActionModeFinished(mode)
        }

        override fun onProvideKeyboardShortcuts(
            data: MutableList<KeyboardShortcutGroup>,
            menu: Menu?,
            deviceId: Int
        ) {
            wrapped.onProvideKeyboardShortcuts(data, menu, deviceId)
        }

        override fun onPointerCaptureChanged(hasCapture: Boolean) {
            wrapped.onPointerCaptureChanged(hasCapture)
        }
    }
}
