/*
 * Holds the outcome of one request and delivers it to success, error and finally callbacks.
 * triggerSuccess or triggerError stores the result and runs any callbacks already registered. A
 * callback registered after completion runs at once with the stored result. Each setter keeps only
 * the latest block.
 */
package com.ixvivan.common.base

import com.ixvivan.common.net.exception.CommonException

class RequestAction<T : Any?> {
    private var isError = false
    private var errorData: CommonException? = null

    private var errorBlock: ((CommonException) -> Unit)? = null

    private var finallyBlock: (() -> Unit)? = null

    private var successBlock: ((T) -> Unit)? = null

    private var isCompleted = false

    private var resultData: T? = null

    fun onError(block: (CommonException) -> Unit): RequestAction<T> = apply {
        errorBlock = block
        if (isCompleted && isError) {
            errorData?.let { block(it) }
        }
    }

    fun onFinally(block: () -> Unit): RequestAction<T> = apply {
        finallyBlock = block
        if (isCompleted) {
            block()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(block: (T) -> Unit): RequestAction<T> = apply {
        successBlock = block
        if (isCompleted && !isError) {
            // The unchecked cast allows for a nullable T. This branch runs only once
            // triggerSuccess has set resultData.
            block(resultData as T)
        }
    }

    internal fun triggerError(e: CommonException) {
        errorData = e
        isCompleted = true
        isError = true
        errorBlock?.invoke(e)
        finallyBlock?.invoke()
    }

    internal fun triggerSuccess(data: T) {
        resultData = data
        isCompleted = true
        successBlock?.invoke(data)
        finallyBlock?.invoke()
    }
}
