/*
 * Tracks a page state for the view layer and runs background work for subclasses. The loading
 * setter and the two finishing setters share an atomic counter, so overlapping requests show one
 * LOADING, and only the last one to finish posts its state. request suspends and returns a Result,
 * while executeRequest launches in viewModelScope and reports through a RequestAction after
 * offering errors to handleGlobalError.
 */
package com.ixvivan.common.base

import android.app.Application
import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvivan.common.net.exception.CommonException
import com.ixvivan.common.utils.MyLog
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 全局页面状态 LiveData
     */
    val mPageState = MutableLiveData<PageState>()

    /**
     * 原子引用计数，用于追踪当前存活的请求数
     */
    private val loadingCount = AtomicInteger(0)

    // ================= UI 交互 API =================

    /**
     * 设置加载中状态
     * @param msg 提示文字，默认为空
     */
    fun setStateLoading(msg: String = "") {
        loadingCount.incrementAndGet()
        mPageState.value = PageState(PageStateType.LOADING, msg)
    }

    /**
     * 设置错误状态
     * @param msg 提示文字，默认为空
     */
    fun setStateError(msg: String = "") {
        // ERROR is posted only when this closes the last open loading; otherwise LOADING stays on
        // screen.
        val left = decrementLoading()
        if (left == 0) {
            mPageState.value = PageState(PageStateType.ERROR, msg)
        }
    }

    /**
     * 设置正常状态
     */
    fun setStateNormal() {
        val left = decrementLoading()
        if (left == 0) {
            mPageState.value = PageState(PageStateType.NORMAL)
        }
    }

    // 计数减一，最小为 0
    private fun decrementLoading(): Int {
        // Clamped so an unmatched finishing call returns 0 and still posts its state instead of
        // going negative.
        return loadingCount.updateAndGet { count ->
            if (count > 0) count - 1 else 0
        }
    }

    // ================= 获取上下文 =================

    fun getMContext(): Context {
        return getApplication<Application>().applicationContext
    }

    // ================= 资源清理 =================

    @CallSuper
    public override fun onCleared() {
        super.onCleared()
    }

    // ================= 网络请求 =================

    /**
     * 协程网络请求
     */
    suspend fun <T> request(
        showLoading: Boolean = false,
        loadingMsg: String = "",
        block: suspend CoroutineScope.() -> T
    ): Result<T> {
        if (showLoading) {
            setStateLoading(loadingMsg)
        }
        return try {
            // block runs on IO; any failure comes back as a failed Result holding a
            // CommonException rather than being thrown.
            val data = withContext(Dispatchers.IO) {
                block()
            }
            Result.success(data)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; on the JVM the kotlinx
            // CancellationException is this same class.
            throw e
        } catch (e: Exception) {
            val commonException = toCommonException(e)
            Result.failure<T>(commonException)
        } finally {
            // Runs on failure too, keeping the counter balanced; the failure shows only in the
            // Result, never as ERROR.
            if (showLoading) {
                setStateNormal()
            }
        }
    }

    // ================= 全局异常拦截 =================

    /**
     * 可重写的全局异常处理
     * @return true 表示拦截异常，不再继续执行回调
     */
    open fun handleGlobalError(e: CommonException): Boolean {
        return false
    }

    /**
     * 检查全局异常
     */
    internal fun <T> handleRequestError(e: Exception, action: RequestAction<T>) {
        val commonException = toCommonException(e)

        // 全局异常拦截
        if (handleGlobalError(commonException)) {
            // 拦截不触发回调
            return
        }

        // 触发错误回调
        action.triggerError(commonException)
    }

    /**
     * A CommonException passes through unchanged; anything else is logged and wrapped with code
     * -2.
     */
    private fun toCommonException(e: Exception): CommonException {
        return if (e is CommonException) {
            MyLog.warn("业务请求失败: code=${e.code}, msg=${e.msg ?: ""}")
            e
        } else {
            MyLog.error("网络请求异常", e)
            CommonException(code = -2, msg = "未知错误: ${e.message}")
        }
    }

    /**
     * 简化网络请求，内部封装协程作用域，内置全局异常拦截。
     *
     * @param showLoading 是否自动显示加载中状态
     * @param loadingMsg  加载提示文案
     * @param block       网络请求逻辑（挂起函数）
     * @return [RequestAction]，回调在主线程执行
     */
    fun <T> executeRequest(
        showLoading: Boolean = false,
        loadingMsg: String = "",
        block: suspend CoroutineScope.() -> T
    ): RequestAction<T> {
        val action = RequestAction<T>()

        // The Main dispatcher keeps the state setters and action triggers on the main thread; only
        // block moves to IO.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                if (showLoading) {
                    setStateLoading(loadingMsg)
                }
                val data = withContext(Dispatchers.IO) { block() }
                action.triggerSuccess(data)
            } catch (e: CancellationException) {
                MyLog.error(e)
                throw e
            } catch (e: Exception) {
                handleRequestError(e, action)
            } finally {
                // Also runs after handleRequestError, so a failed request ends in NORMAL, not
                // ERROR.
                if (showLoading) {
                    setStateNormal()
                }
            }
        }

        return action
    }
}
