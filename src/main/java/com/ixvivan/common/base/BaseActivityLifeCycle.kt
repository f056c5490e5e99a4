/*
 * Reports when the app as a whole moves to the foreground or background, passing the activity most
 * recently resumed. A process-wide lifecycle observer is registered on construction, and
 * onActivityResumed keeps mCurrActivity up to date for it.
 */
package com.ixvivan.common.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * @description: Activity生命周期变化，切换前后台
 */
abstract class BaseActivityLifeCycle : EmptyActivityLifecycleCallbacks() {

    /**
     * Set on every resume and not cleared here; while it is null, neither callback fires.
     */
    var mCurrActivity: Activity? = null

    private val handler = Handler(Looper.getMainLooper())

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Posting to the main looper runs this later than the start event, so a resume in
                // between can set mCurrActivity before it is read.
                handler.post {
                    mCurrActivity?.let {
                        onForeground(it)
                    }
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                mCurrActivity?.let {
                    onBackground(it)
                }
            }
        })
    }

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        // Subclasses must call super or the tracked activity goes stale.
        mCurrActivity = activity
    }

    // 切到前台
    abstract fun onForeground(activity: Activity)

    // 切到后台
    abstract fun onBackground(activity: Activity)
}
