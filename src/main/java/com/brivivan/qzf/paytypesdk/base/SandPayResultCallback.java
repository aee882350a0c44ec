/*
 * Turns the result of the 02040001 payment started from PayFuncCallback into a Resp: resultCode
 * 0000 becomes SUCCESS for that channel, and any other code becomes ERROR carrying the given code
 * and message.
 */
package com.brivivan.qzf.paytypesdk.base;

public final class SandPayResultCallback implements PayTypeSdk.OnPayCallBack {
    public final PayFuncCallback funcCallback;

    public SandPayResultCallback(PayFuncCallback funcCallback) {
        this.funcCallback = funcCallback;
    }

    @Override
    public void onCallBack(String resultCode, String resultMsg) {
        if ("0000".equals(resultCode)) {
            funcCallback.cashierCallback.sdk.onReturnSuccess("02040001");
        } else {
            funcCallback.cashierCallback.sdk.onReturnError(resultCode, resultMsg);
        }
    }
}
