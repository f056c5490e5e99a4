/*
 * Wraps a WebView so that page links stay inside it, back presses walk its history, and load
 * events reach one optional LoadListener. The two inner clients are installed in the constructor.
 * They pass page start, finish, progress and title to whichever listener setLoadListener stored
 * last, and drop events while none is set. Callers own teardown through release, after which the
 * view must not be reused.
 */
package com.ixvivan.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BaseWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private var loadListener: LoadListener? = null

    init {
        initSetting()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSetting() {
        webViewClient = MyWebViewClient()
        webChromeClient = MyWebChromeClient()
        settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true //开启 DOM storage API 功能
            databaseEnabled = true   //开启 database storage API 功能
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Asks every ancestor not to intercept this gesture, so a scrolling parent cannot take
        // swipes meant for the page.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the page history; only when no history is left is the key
        // passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    fun release() {
        // Loading is stopped and children are removed before destroy, since a destroyed WebView
        // cannot be used.
        stopLoading()
        removeAllViews()
        destroy()
    }

    fun setLoadListener(loadListener: LoadListener) {
        this.loadListener = loadListener
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            loadListener?.onLoadProgressChanged(newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            loadListener?.onTitleReceived(title)
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true cancels the navigation, so only an empty URL is blocked; any other
            // URL, or a null request, loads in this same view.
            return request?.url?.toString()?.isEmpty() == true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadListener?.onLoadStart()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            loadListener?.onLoadFinished()
        }
    }

    interface LoadListener {
        fun onLoadProgressChanged(progress: Int)
        fun onLoadStart()
        fun onLoadFinished()
        fun onTitleReceived(title: String?)
    }

}
