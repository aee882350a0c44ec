/*
 * Forwards failures and exceptions to the wrapped callback but ignores success values, so the
 * wrapped callback never gets onSuccess from this class.
 */
package com.netease.yunxin.kit.chatkit.utils

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

open class DefaultCallback<T>(
    var fetchCallback: FetchCallback<*>
) : FetchCallback<T> {

    override fun onSuccess(value: T?) {
        // Add custom logic here when the operation succeeds.
    }

    override fun onFailed(errorCode: Int) {
        fetchCallback.onFailed(errorCode)
    }

    override fun onException(exception: Throwable?) {
        fetchCallback.onException(exception)
    }
}
