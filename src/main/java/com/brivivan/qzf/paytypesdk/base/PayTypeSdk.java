/*
 * Entry point of the payment SDK, kept as a single lazily created instance. cashierPay extracts a
 * token from the cashier url and sends it encrypted to the trade-info endpoint. It leaves the rest
 * to CashierCallback and PayFuncCallback, which call back into wxPay, aliPay, unionPay and
 * sandBaoPay here. The caller's CallBack sits in one field. Each onReturn method delivers a Resp
 * to it at most once and then clears it, so the first outcome reported wins until the next
 * accepted cashierPay.
 */
package com.brivivan.qzf.paytypesdk.base;

import com.brivivan.qzf.paytypesdk.utils.EncryptUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivivan.qzf.paytypesdk.activity.SandWebActivity;
import com.brivivan.qzf.paytypesdk.http.HttpExecutorHolder;
import com.brivivan.qzf.paytypesdk.http.HttpRequest;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public class PayTypeSdk {
    private static final String BASE_URL = "https://api.pay.example/gateway/trade";
    private static final String URL_TRADE_INFO = "/record/info";
    private static final String URL_TRADE_PAY = "/pay";

    private static final String TAG = "PayTypeSdk";
    private static final String SDK_VERSION = "1.0.0";
    private static final String SDK_DATE = "20240125";

    //防快速点击
    private long lastCallTime = 0;

    /**
     * The only place results are delivered; it is replaced on each accepted cashierPay and set to
     * null after any result, so later reports are dropped.
     */
    private CallBack mCallBack;

    /**
     * The JVM creates instance only when this holder class is first used, which makes the lazy
     * singleton thread-safe without locking.
     */
    public static final class InstanceHolder {
        public static final PayTypeSdk instance = new PayTypeSdk();
    }

    public static PayTypeSdk getInstance() {
        return InstanceHolder.instance;
    }

    private PayTypeSdk() {
    }

    /**
     * Returns a new listener on each call, each bound to this SDK; PayDispatcher and
     * WebPayCallBack reach the SDK through it.
     */
    public OrderPayListener getOrderPayListener(){
        return new OrderPayListener();
    }

    /**
     * 收银台支付
     *
     * @param activity 页面
     * @param url      链接
     * @param callBack 回调
     */
    public void cashierPay(final Activity activity, final String url, CallBack callBack) {
        // Calls less than 1000 ms after the last accepted one are ignored without any callback;
        // after an accepted call at 5000, a call at 5600 returns and one at 6000 proceeds.
        long curTime = System.currentTimeMillis();
        if (curTime - lastCallTime < 1000) {
            return;
        }
        lastCallTime = curTime;

        // Stored before any work so that the encryption and network errors below reach this
        // caller.
        this.mCallBack = callBack;
        // The token is the text after the last slash, so a/b/T1 gives T1; with no slash,
        // lastIndexOf returns -1 and the whole url is used.
        try {
            //获取token参数
            String tokenId = url.substring(url.lastIndexOf("/") + 1);

            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("tokenId", tokenId);
            String aesKey = EncryptUtils.generateKey();
            String aesData = EncryptUtils.encryptData(aesKey, param);

            // EncryptUtils signals failure with null, which is reported as ERR_DATA_ENCRYPT before
            // any request is sent.
            if (aesKey == null || aesData == null) {
                onReturnError(ErrorEnum.ERR_DATA_ENCRYPT.getCode(), ErrorEnum.ERR_DATA_ENCRYPT.getMsg());
                return;
            }

            // The body has the shape {data: encrypted params, key: encrypted key}; CashierCallback
            // builds the same shape for the pay request.
            JSONObject json = new JSONObject();
            json.put("data", aesData);
            json.put("key", EncryptUtils.encryptKey(aesKey));
            String postData = json.toString();

            CashierCallback cashierCallback = new CashierCallback(this, activity, url, tokenId);
            // The request runs on the shared executor, and its reply arrives in CashierCallback,
            // which carries url and tokenId into the next step.
            HttpExecutorHolder.executor.execute(new HttpRequest(BASE_URL + URL_TRADE_INFO, postData, activity, cashierCallback));
        } catch (Exception e) {
            e.printStackTrace();
            // A null url or a JSON error lands here as ERR_DATA.
            onReturnError(ErrorEnum.ERR_DATA.getCode(), ErrorEnum.ERR_DATA.getMsg(), e.getMessage());
        }
    }

    /**
     * 微信支付
     *
     * @param mContext 页面
     * @param payData  支付参数
     */
    final void wxPay(Context mContext, String payData) {
        try {
            // StartPay is created and called through reflection; a failure inside startWxPay
            // arrives wrapped, so the cause's message is reported when there is one.
            Object mWxPay = com.brivivan.cashier.StartPay.class.newInstance();
            Class<?> wxpayClass = com.brivivan.cashier.StartPay.class;
            Method wxpayMethod = wxpayClass.getMethod("startWxPay", new Class[]{Context.class, String.class});
            wxpayMethod.invoke(mWxPay, new Object[]{mContext, payData});
        } catch (Exception e) {
            e.printStackTrace();
            onReturnError(ErrorEnum.ERR_FAIL.getCode(), ErrorEnum.ERR_FAIL.getMsg(), e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        } finally {
            // Runs whether or not the call succeeded, closing the SandWebActivity that launched
            // the payment.
            if (mContext instanceof SandWebActivity) {
                ((SandWebActivity) mContext).finish();
            }
        }
    }

    /**
     * 支付宝支付
     *
     * @param mContext 启动支付的界面
     * @param payData  支付参数
     */
    final void aliPay(Context mContext, String payData) {
        try {
            // payData is an intent: URI; adding BROWSABLE and clearing component and selector
            // leaves the target to be resolved from the URI's action and data rather than from an
            // explicit class it might name.
            Intent intent = Intent.parseUri(payData, Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a bad URI or no app to handle it, is reported as
            // ERR_INSTALL_ZFB.
            onReturnError(ErrorEnum.ERR_INSTALL_ZFB.getCode(), ErrorEnum.ERR_INSTALL_ZFB.getMsg(), e.getMessage());
        }
    }

    /**
     * 银联支付
     *
     * @param mContext 启动支付的界面
     * @param payData  支付参数
     */
    final void unionPay(Context mContext, String payData) {
        try {
            Object mUnionPay = com.brivivan.cashier.StartPay.class.newInstance();
            Class<?> wxpayClass = com.brivivan.cashier.StartPay.class;
            Method wxpayMethod = wxpayClass.getMethod("startUnionPay", new Class[]{Context.class, String.class});
            wxpayMethod.invoke(mUnionPay, new Object[]{mContext, payData});
        } catch (Exception e) {
            e.printStackTrace();
            onReturnError(ErrorEnum.ERR_FAIL.getCode(), ErrorEnum.ERR_FAIL.getMsg(), e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        }
    }

    /**
     * 带结果回调的支付
     *
     * @param mContext 启动支付的页面
     * @param payData  支付参数
     */
    final void sandBaoPay(Context mContext, String payData, OnPayCallBack onPayCallBack) {
        try {
            Object mPayTypeSdk = com.brivivan.cashier.StartPay.class.newInstance();
            Class<?> wxpayClass = com.brivivan.cashier.StartPay.class;
            // Unlike the other two reflective calls, this signature takes an OnPayCallBack;
            // callers pass SandPayResultCallback or WebPayCallBack to turn its result into a Resp.
            Method wxpayMethod = wxpayClass.getMethod("startSandBaoPay", new Class[]{Context.class, String.class, OnPayCallBack.class});
            wxpayMethod.invoke(mPayTypeSdk, new Object[]{mContext, payData, onPayCallBack});
        } catch (Exception e) {
            e.printStackTrace();
            onReturnError(ErrorEnum.ERR_FAIL.getCode(), ErrorEnum.ERR_FAIL.getMsg(), e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        }
    }


    /**
     * 返回接口错误
     *
     * @param code 错误code
     * @param msg  错误信息
     */
    final void onReturnError(String code, String msg) {
        // Delivers at most once: clearing mCallBack turns any later error, success or finish
        // report into a no-op.
        if (mCallBack != null) {
            Resp resp = new Resp();
            resp.status = "ERROR";
            resp.errCode = code;
            resp.errMsg = msg;
            mCallBack.onResult(resp);
            mCallBack = null;
        }
    }

    /**
     * 返回接口错误
     *
     * @param code 错误code
     * @param msg  错误信息
     */
    public final void onReturnError(String code, String msg, String exceptionMsg) {
        // Same as the two-argument form, plus the exception text in exceptionMsg.
        if (mCallBack != null) {
            Resp resp = new Resp();
            resp.status = "ERROR";
            resp.errCode = code;
            resp.errMsg = msg;
            resp.exceptionMsg = exceptionMsg;
            mCallBack.onResult(resp);
            mCallBack = null;
        }
    }

    /**
     * 返回接口成功
     *
     * @param funCode 通道code
     */
    public final void onReturnSuccess(String funCode) {
        // SUCCESS carries the channel code instead of error fields.
        if (mCallBack != null) {
            Resp resp = new Resp();
            resp.status = "SUCCESS";
            resp.funcCode = funCode;
            mCallBack.onResult(resp);
            mCallBack = null;
        }
    }

    /**
     * 返回接口完成
     *
     * @param funCode 通道code
     */
    public final void onReturnFinish(String funCode) {
        if (mCallBack != null) {
            Resp resp = new Resp();
            // FINISH is a third status besides ERROR and SUCCESS, and it is also consumed once.
            resp.status = "FINISH";
            resp.funcCode = funCode;
            mCallBack.onResult(resp);
            mCallBack = null;
        }
    }

    /**
     * As an inner class, each listener holds this SDK, and sdk exposes it to package classes that
     * only get the listener.
     */
    public final class OrderPayListener{
        // 供分发与回调访问外部 SDK 实例
        public final PayTypeSdk sdk = PayTypeSdk.this;

        public OrderPayListener() {
        }
    }

    /**
     * 支付回调
     */
    public interface OnPayCallBack {
        /**
         * @param resultCode 结果码
         * @param resultMsg 结果信息
         */
        void onCallBack(String resultCode, String resultMsg);
    }
}
