/* Stand-in for the NetEase IM SDK's pending call (the SDK is not served): the stand-in services
 * finish their work at once, so the callback hears the result (or the failure's code) as soon as
 * it is set. */
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private final T result;
    private final int failure;

    public InvocationFuture(T result) {
        this(result, 0);
    }

    private InvocationFuture(T result, int failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> InvocationFuture<T> failed(int code) {
        return new InvocationFuture<>(null, code);
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (failure != 0) {
            callback.onFailed(failure);
        } else {
            callback.onSuccess(result);
        }
    }
}
