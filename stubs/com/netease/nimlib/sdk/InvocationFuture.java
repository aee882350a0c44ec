/* Stand-in for the NetEase IM SDK's pending call (the SDK is not served): the stand-in services
 * finish their work at once, so the callback hears the result as soon as it is set. */
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private final T result;

    public InvocationFuture(T result) {
        this.result = result;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
