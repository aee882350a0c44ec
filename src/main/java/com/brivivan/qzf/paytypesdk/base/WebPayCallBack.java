/*
 * Result callback for the 02040001 payment that PayDispatcher starts from SandWebActivity. It
 * closes that activity, then reports resultCode 0000 as SUCCESS and any other code as ERROR with
 * the given message.
 */
package com.brivivan.qzf.paytypesdk.base;

import android.content.Context;

import com.brivivan.qzf.paytypesdk.activity.SandWebActivity;

public final class WebPayCallBack implements PayTypeSdk.OnPayCallBack {
    public final PayTypeSdk.OrderPayListener orderPayListener;
    public final Context context;

    public WebPayCallBack(PayTypeSdk.OrderPayListener orderPayListener, SandWebActivity context) {
        this.orderPayListener = orderPayListener;
        this.context = context;
    }

    @Override
    public void onCallBack(String resultCode, String resultMsg) {
        // The activity is finished before reporting, whatever the result.
        if (context instanceof SandWebActivity) {
            ((SandWebActivity) context).finish();
        }
        if ("0000".equals(resultCode)) {
            orderPayListener.sdk.onReturnSuccess("02040001");
        } else {
            orderPayListener.sdk.onReturnError(resultCode, resultMsg);
        }
    }
}
