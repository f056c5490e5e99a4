package ad.preload

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.KeyEvent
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

/**
 * Runs idleTask on the main thread once idleConfig.idleTimeoutMs passes without a new schedule
 * call, unless suppressed.
 */
internal class IdleAdTimer {

    /**
     * Bound to the main looper, so idleTask runs on the UI thread whichever thread calls schedule.
     */
    val handler = Handler(Looper.getMainLooper())
    val idleConfig = XHIdleAdConfig()
    var suppressed = false
    /**
     * Held weakly so this timer does not keep the activity reachable.
     */
    var activityRef: WeakReference<FragmentActivity>? = null

    val idleTask = IdleTask(this)


    /**
     * Cancels any pending idleTask before dropping the activity reference.
     */
    fun detachWindow(activity: Activity) {
        handler.removeCallbacks(idleTask)
        val callback = activity.window.callback
        // Only a callback of this wrapper type is cleared; any other window callback is left in
        // place.
        if (callback is WindowCallbackWrapper) {
            activity.window.callback = null
        }
        activityRef = null
    }

    /**
     * Removing before posting keeps at most one idleTask pending, so each call restarts the full
     * timeout.
     */
    fun schedule() {
        // While suppressed, nothing is posted, but a task already pending is not cancelled here.
        if (suppressed) return
        handler.removeCallbacks(idleTask)
        handler.postDelayed(idleTask, idleConfig.idleTimeoutMs)
    }

    class WindowCallbackWrapper : Window.Callback {
        override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
            throw NullPointerException()
        }

        override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
            throw NullPointerException()
        }

        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            throw NullPointerException()
        }

        override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
            throw NullPointerException()
        }

        override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
            throw NullPointerException()
        }

        override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
            throw NullPointerException()
        }

        override fun onCreatePanelView(featureId: Int): android.view.View? {
            throw NullPointerException()
        }

        override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
            throw NullPointerException()
        }

        override fun onPreparePanel(
            featureId: Int,
            view: android.view.View?,
            menu: Menu
        ): Boolean {
            throw NullPointerException()
        }

        override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
            throw NullPointerException()
        }

        override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
            throw NullPointerException()
        }

        override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
            throw NullPointerException()
        }

        override fun onContentChanged() {
            throw NullPointerException()
        }

        override fun onWindowFocusChanged(hasFocus: Boolean) {
            throw NullPointerException()
        }

        override fun onAttachedToWindow() {
            throw NullPointerException()
        }

        override fun onDetachedFromWindow() {
            throw NullPointerException()
        }

        override fun onPanelClosed(featureId: Int, menu: Menu) {
            throw NullPointerException()
        }

        override fun onSearchRequested(): Boolean {
            throw NullPointerException()
        }

        override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
            throw NullPointerException()
        }

        override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
            throw NullPointerException()
        }

        override fun onWindowStartingActionMode(
            callback: ActionMode.Callback,
            type: Int
        ): ActionMode? {
            throw NullPointerException()
        }

        override fun onActionModeStarted(mode: ActionMode) {
            throw NullPointerException()
        }

        override fun onActionModeFinished(mode: ActionMode) {
            throw NullPointerException()
        }
    }
}
