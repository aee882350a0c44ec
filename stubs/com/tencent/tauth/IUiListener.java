/* Stand-in for the QQ connect SDK's result listener (part of the com.tencent.tauth stand-in). */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
