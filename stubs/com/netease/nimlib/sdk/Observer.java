/* Stand-in for the NetEase IM SDK's event observer (the SDK is not served). */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
