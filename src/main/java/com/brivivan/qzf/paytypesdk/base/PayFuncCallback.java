/*
 * Handles the reply to the per-channel pay request sent by CashierCallback. On a success code it
 * reads data.prepayData and hands it to the route for the stored payType. Codes 02020004,
 * 02020006, 02030001 and 02040001 go to an SDK pay method, and 06030001 and 05030001 open a web
 * activity. Server errors, parse failures and network failures go to the SDK's onReturnError, and
 * any other code yields ERR_FUNC_CODE_NOT_SUPPORT.
 */
package com.brivivan.qzf.paytypesdk.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brivivan.qzf.paytypesdk.activity.H5KjWebActivity;
import com.brivivan.qzf.paytypesdk.activity.UrlWebActivity;
import com.brivivan.qzf.paytypesdk.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the CashierCallback for its SDK and activity, and the function code that selected this
 * request.
 */
public final class PayFuncCallback implements HttpCallback {
    public final CashierCallback cashierCallback;
    public final String payType;

    public PayFuncCallback(CashierCallback cashierCallback, String payType) {
        this.cashierCallback = cashierCallback;
        this.payType = payType;
    }

    @Override
    public void onSuccess(String postData) {
        try {
            JSONObject json = new JSONObject(postData);
            String code = json.getString("code");
            if ("P00000".equals(code)) {
                JSONObject data = json.getJSONObject("data");
                // A missing prepayData throws JSONException, which is reported below as ERR_DATA.
                String prepayData = data.getString("prepayData");

                switch (payType) {
                    case "02020004":
                    case "02020006":
                        //支付宝
                        cashierCallback.sdk.aliPay(cashierCallback.activity, prepayData);
                        break;
                    case "02030001":
                        //银联
                        cashierCallback.sdk.unionPay(cashierCallback.activity, prepayData);
                        break;
                    case "02040001":
                        // When the 7-character SAND_TN prefix is present, the first 8 characters
                        // are cut, so the character after the prefix goes too; for example
                        // SAND_TN_12345 becomes 12345.
                        if (prepayData.startsWith("SAND_TN")) {
                            prepayData = prepayData.substring(8);
                        }
                        // SandPayResultCallback turns this payment's result into onReturnSuccess
                        // or onReturnError.
                        cashierCallback.sdk.sandBaoPay(cashierCallback.activity, prepayData, new SandPayResultCallback(this));
                        break;
                    case "06030001":
                        Intent intent = new Intent(cashierCallback.activity, H5KjWebActivity.class);
                        // Here prepayData is passed as the data extra, while 05030001 below treats
                        // it as a page url inside a Bundle.
                        intent.putExtra("data", prepayData);
                        cashierCallback.activity.startActivity(intent);
                        break;
                    case "05030001":
                        //URL支付
                        Intent intent1 = new Intent(cashierCallback.activity, UrlWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", prepayData);
                        intent1.putExtras(bundle);
                        cashierCallback.activity.startActivity(intent1);
                        break;
                    default:
                        cashierCallback.sdk.onReturnError(ErrorEnum.ERR_FUNC_CODE_NOT_SUPPORT.getCode(), ErrorEnum.ERR_FUNC_CODE_NOT_SUPPORT.getMsg());
                }
            } else {
                String msg = json.getString("msg");
                cashierCallback.sdk.onReturnError(code, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            cashierCallback.sdk.onReturnError(ErrorEnum.ERR_DATA.getCode(), ErrorEnum.ERR_DATA.getMsg(), e.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
        Log.i("paytypesdk", "onError:" + e.getMessage());
        cashierCallback.sdk.onReturnError(ErrorEnum.ERR_NET_REQUEST.getCode(), ErrorEnum.ERR_NET_REQUEST.getMsg(), e.getMessage());
    }
}
