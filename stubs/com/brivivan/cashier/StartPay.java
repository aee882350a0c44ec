// Stand-in for the Sand cashier's payment launcher (com.brivivan.cashier.StartPay, an outside SDK
// that PayTypeSdk calls by reflection). The WeChat, UnionPay and SandBao payment apps are not part
// of this build, so each launch fails; PayTypeSdk reports that to its caller as ERR_FAIL.
package com.brivivan.cashier;

import android.content.Context;

import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;

public class StartPay {
    public void startWxPay(Context context, String payData) {
        throw new UnsupportedOperationException("WeChat pay is not available in this build");
    }

    public void startUnionPay(Context context, String payData) {
        throw new UnsupportedOperationException("UnionPay is not available in this build");
    }

    public void startSandBaoPay(Context context, String payData, PayTypeSdk.OnPayCallBack onPayCallBack) {
        throw new UnsupportedOperationException("SandBao pay is not available in this build");
    }
}
