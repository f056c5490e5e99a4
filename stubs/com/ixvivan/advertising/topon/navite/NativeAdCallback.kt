// Stand-in for the TopOn ad SDK wrapper's native ad callback (not served by any registry).
package com.ixvivan.advertising.topon.navite

interface NativeAdCallback {
    fun onSuccess()

    fun onClose()

    fun onError(errCode: Int, errMsg: String?)

    fun onRenderFail(errCode: Int, errMsg: String?)
}
