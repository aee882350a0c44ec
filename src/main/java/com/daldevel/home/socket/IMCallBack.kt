/*
 * Abstract outcome handler for a socket request; every instance takes an id from a shared
 * companion counter, which IMModelFactory.getSendId also advances.
 */
package com.daldevel.home.socket

abstract class IMCallBack {

    companion object {
        var callbackIndex = 0
    }

    abstract fun onSuccess(reportResult: String?)

    abstract fun onError(errCode: Int, errorMsg: String?)

    /**
     * Post-increment: the first instance gets id 0 and leaves the counter at 1.
     */
    val callbackId: Int = callbackIndex++

    init {
        // Wrap the shared counter before it overflows
        if (callbackIndex == Int.MAX_VALUE) {
            callbackIndex = 0
        }
    }
}
