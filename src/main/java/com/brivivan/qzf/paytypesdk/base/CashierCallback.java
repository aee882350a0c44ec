/*
 * Handles the reply to the cashier lookup request that PayTypeSdk.cashierPay sends, and decides
 * how the order is paid. On a success code it reads the list of function codes. Several codes, or
 * the single code 06030003, open SandWebActivity on the original url. 02010005 goes straight to
 * wxPay with the first pay extra. Any other single code triggers a second encrypted request, whose
 * reply PayFuncCallback handles. Every failure is reported through the SDK's onReturnError.
 */
package com.brivivan.qzf.paytypesdk.base;

import com.brivivan.qzf.paytypesdk.utils.EncryptUtils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.brivivan.qzf.paytypesdk.activity.SandWebActivity;
import com.brivivan.qzf.paytypesdk.http.HttpCallback;
import com.brivivan.qzf.paytypesdk.http.HttpExecutorHolder;
import com.brivivan.qzf.paytypesdk.http.HttpRequest;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the SDK, the launching activity, the cashier url and the token taken from the url, so
 * PayFuncCallback can reach them in the next step.
 */
public final class CashierCallback implements HttpCallback {

    public final PayTypeSdk sdk;
    public final Activity activity;
    public final String url;
    public final String tokenId;

    public CashierCallback(PayTypeSdk sdk, Activity activity, String url, String tokenId) {
        this.sdk = sdk;
        this.activity = activity;
        this.url = url;
        this.tokenId = tokenId;
    }

    @Override
    public void onSuccess(String postData) {
        try {
            JSONObject json = new JSONObject(postData);
            // getString throws when code is missing, and the outer catch turns that into ERR_DATA.
            String code = json.getString("code");
            if ("P00000".equals(code)) {
                JSONObject data = json.getJSONObject("data");
                JSONArray funcCodeList = data.getJSONArray("funcCodeList");
                // An empty array ends the flow with ERR_FUNC_CODE_EMPTY; a missing funcCodeList
                // key has already thrown and reaches the catch as ERR_DATA.
                if (funcCodeList == null || funcCodeList.length() == 0) {
                    sdk.onReturnError(ErrorEnum.ERR_FUNC_CODE_EMPTY.getCode(), ErrorEnum.ERR_FUNC_CODE_EMPTY.getMsg());
                    return;
                }
                String payType = null;
                // With more than one channel the choice is left to the web page, and this callback
                // reports no result itself.
                if (funcCodeList.length() > 1) { //多个通道
                    Intent intent = new Intent(activity, SandWebActivity.class);
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                } else {
                    payType = funcCodeList.getString(0);
                    if ("02010005".equals(payType)) { //微信
                        // Only the first pay extra is used; tokenId is added to it before the
                        // whole object is passed on as a JSON string.
                        JSONArray payExtraList = data.getJSONArray("payExtraList");
                        JSONObject payExtra = payExtraList.getJSONObject(0);
                        payExtra.put("tokenId", tokenId);
                        sdk.wxPay(activity, payExtra.toString());
                    } else if ("06030003".equals(payType)) {
                        Intent intent = new Intent(activity, SandWebActivity.class);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                    } else {
                        // The request body repeats the envelope built by cashierPay: the
                        // parameters, here tokenId plus funcCode, encrypted with a fresh key under
                        // data, and that key encrypted under key.
                        HashMap<String, Object> param = new HashMap<String, Object>();
                        param.put("tokenId", tokenId);
                        param.put("funcCode", payType);
                        String aesKey = EncryptUtils.generateKey();
                        String aesData = EncryptUtils.encryptData(aesKey, param);
                        // A null key or ciphertext from EncryptUtils means encryption failed, so
                        // nothing is sent.
                        if (aesKey == null || aesData == null) {
                            sdk.onReturnError(ErrorEnum.ERR_DATA_ENCRYPT.getCode(), ErrorEnum.ERR_DATA_ENCRYPT.getMsg());
                            return;
                        }
                        JSONObject json1 = new JSONObject();
                        json1.put("data", aesData);
                        json1.put("key", EncryptUtils.encryptKey(aesKey));
                        String postData1 = json1.toString();

                        // payType travels with the callback so the reply's prepayData can be
                        // routed by channel.
                        PayFuncCallback payFuncCallback = new PayFuncCallback(this, payType);
                        HttpExecutorHolder.executor.execute(new HttpRequest("https://api.pay.example/gateway/trade/pay", postData1, activity, payFuncCallback));
                    }
                }
            } else {
                // For a non-success code, the server's own code and msg are passed to the caller
                // unchanged.
                String msg = json.getString("msg");
                sdk.onReturnError(code, msg);
            }
        } catch (Exception e) {
            // Any exception here, including JSON errors or an empty payExtraList, becomes ERR_DATA
            // with the exception message.
            e.printStackTrace();
            sdk.onReturnError(ErrorEnum.ERR_DATA.getCode(), ErrorEnum.ERR_DATA.getMsg(), e.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
        // A network failure of the lookup is reported as ERR_NET_REQUEST with the exception text.
        Log.i("paytypesdk", "onError:" + e.getMessage());
        sdk.onReturnError(ErrorEnum.ERR_NET_REQUEST.getCode(), ErrorEnum.ERR_NET_REQUEST.getMsg(), e.getMessage());
    }
}
