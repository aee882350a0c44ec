/*
 * Routes a payment chosen inside SandWebActivity to the matching SDK method by function code,
 * using the SDK reached through the installed OrderPayListener.
 */
package com.brivivan.qzf.paytypesdk.base;

import com.brivivan.qzf.paytypesdk.activity.SandWebActivity;

public final class PayDispatcher {
    public PayTypeSdk.OrderPayListener orderPayListener;

    public final void dispatch(SandWebActivity activity, String funcCode, String payData) {
        // Without a listener there is no SDK to call, so the request is dropped without any
        // result.
        if (orderPayListener == null) {
            return;
        }

        PayTypeSdk sdk = orderPayListener.sdk;
        switch (funcCode) {
            case "02020004":
            case "02020006":
                sdk.aliPay(activity, payData);
                //支付宝
                break;
            // Only this channel gets a result callback; WebPayCallBack finishes the activity and
            // reports the outcome.
            case "02040001":
                sdk.sandBaoPay(activity, payData, new WebPayCallBack(orderPayListener, activity));
                break;
            case "02030001":
                sdk.unionPay(activity, payData);
                break;
            case "02010005":
                sdk.wxPay(activity, payData);
                break;
            default:
                break;
        }
    }
}
