/* Stand-in for the NetEase IM SDK's request callback (the SDK is not served). */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
