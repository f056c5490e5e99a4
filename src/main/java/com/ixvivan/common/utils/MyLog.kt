/*
 * Writes debug, warning and error messages to Logcat under one tag. The Throwable variants also
 * log its stack trace.
 */
package com.ixvivan.common.utils

import android.util.Log

/** 统一日志出口 */
object MyLog {
    private const val TAG = "MyLog"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun warn(msg: String) {
        Log.w(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    fun error(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    fun error(msg: String, e: Throwable) {
        Log.e(TAG, msg, e)
    }
}
