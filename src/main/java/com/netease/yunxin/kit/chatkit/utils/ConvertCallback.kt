/*
 * Wraps a FetchCallback of E so it can be passed where a FetchCallback of T is expected: successes
 * are mapped through convert, and failures and exceptions pass through unchanged.
 */
package com.netease.yunxin.kit.chatkit.utils

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

open class ConvertCallback<T, E>(
    var fetchCallback: FetchCallback<E>,
    var convert: Function1<T, E>?
) : FetchCallback<T> {
    override fun onSuccess(value: T?) {
        // A null value, or a null convert, forwards null; the conversion runs only when both are
        // present.
        fetchCallback.onSuccess(value?.let { convert?.invoke(it) })
    }

    override fun onFailed(errorCode: Int) {
        fetchCallback.onFailed(errorCode)
    }

    override fun onException(exception: Throwable?) {
        fetchCallback.onException(exception)
    }
}
