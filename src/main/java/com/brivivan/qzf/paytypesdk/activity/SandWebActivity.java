/*
 * Main cashier screen: loads the URL from the "url" extra and exposes JsBridge to page script
 * under the name "android". JsBridge turns the page's JSON messages into PayDispatcher dispatches
 * or into UrlWebActivity and H5KjWebActivity screens. Result-scheme URLs, the back key and
 * closeBack notify the listener copied from PayTypeSdk and finish. onActivityResult maps a
 * "pay_result" extra returned for request code 10 onto success or error callbacks. onDestroy tears
 * down the WebView and nulls the field, which onResume checks.
 */
package com.brivivan.qzf.paytypesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.brivivan.qzf.paytypesdk.R;
import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.PayDispatcher;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;
import com.brivivan.qzf.paytypesdk.spinkit.SpinKitView;
import com.brivivan.qzf.paytypesdk.spinkit.style.LoadingStyle;

import org.json.JSONException;
import org.json.JSONObject;

public class SandWebActivity extends Activity {

    public PayDispatcher orderPayHolder;

    public WebView webView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sand_activity_web);
        // The title bar is hidden, and the root view gets a top margin of -1 pixel. The cast
        // assumes root_rl sits in a FrameLayout and throws ClassCastException otherwise.
        findViewById(R.id.title_ll).setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = findViewById(R.id.root_rl).getLayoutParams();
        ((FrameLayout.LayoutParams) layoutParams).setMargins(0, -1, 0, 0);
        orderPayHolder = new PayDispatcher();
        orderPayHolder.orderPayListener = PayTypeSdk.getInstance().getOrderPayListener();
        final SpinKitView spinKitView = (SpinKitView) findViewById(R.id.spin_kit);
        LoadingStyle spinKitStyle = new LoadingStyle();
        spinKitView.setIndeterminateDrawable(spinKitStyle);
        String url = getIntent().getStringExtra("url");

        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // The suffix is appended to the WebView's default user agent, so every request from this
        // page carries it.
        String s = settings.getUserAgentString();
        s += "; sandsdkpayandroid";
        settings.setUserAgentString(s);
        JsBridge jsBridge = new JsBridge();
        // Page script reaches JsBridge as window.android; only its @JavascriptInterface methods
        // are callable.
        webView.addJavascriptInterface(jsBridge, "android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // This inline copy uses >= 70, whereas ProgressChromeClient hides only above 70.
                if (newProgress >= 70) {
                    if (spinKitView.getVisibility() == View.VISIBLE) {
                        ((android.graphics.drawable.Animatable) spinKitView.getIndeterminateDrawable()).stop();
                        spinKitView.setVisibility(View.GONE);
                    }
                }
                // Each progress report of 100 posts another 300 ms task that sets the status bar
                // colour. setStatusBarColor needs API 21 or later.
                if (newProgress == 100) {
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getWindow().setStatusBarColor(Color.parseColor("#6F82C7"));
                        }
                    }, 300);

                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // All three branches report onReturnFinish("") and finish, returning true so the
                // WebView does not load the URL. The first two match by prefix; the about:blank
                // test matches the text anywhere in the URL.
                if (url.startsWith("sandh5payres://")) {
                    PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                    if (listener != null) {
                        listener.sdk.onReturnFinish("");
                    }
                    finish();
                    return true;
                }
                else if (url.startsWith("sandcashiers://")) {
                    PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                    if (listener != null) {
                        listener.sdk.onReturnFinish("");
                    }
                    finish();
                    return true;
                }
                else if(url.contains("about:blank")){
                    PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                    if (listener != null) {
                        listener.sdk.onReturnFinish("");
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The null check guards against a call after onDestroy has cleared the field. resumeTimers
        // resumes JavaScript timers for every WebView in the process, not just this one.
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy(), and its client is cleared
            // so no callback reaches this activity during teardown.
            webView.clearHistory();
            webView.setWebViewClient(null);
            webView.removeAllViews();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
        if (listener != null) {
            listener.sdk.onReturnFinish("");
        }
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result Intent, nothing is reported and the activity stays open.
        if (data == null) {
            return;
        }
        // Only RESULT_OK with request code 10 is handled; any other pair is ignored without a
        // callback.
        if (resultCode == RESULT_OK && requestCode == 10) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                String result = bundle.getString("pay_result");
                Log.i(">", "result:" + result);
                if (result != null) {
                    // This message is the fallback for any value other than success, fail or
                    // cancel. Matching ignores case, so "CANCEL" gets the cancel message and then
                    // goes to onReturnError with "CANCEL" itself as the code. Only "success"
                    // reaches onReturnSuccess.
                    String resultMsg = "支付异常";

                    if (result.equalsIgnoreCase("success")) {
                        resultMsg = "支付成功";
                    } else if (result.equalsIgnoreCase("fail")) {
                        resultMsg = "支付失败";
                    } else if (result.equalsIgnoreCase("cancel")) {
                        resultMsg = "用户取消支付";
                    }
                    if (result.equalsIgnoreCase("success")) {
                        PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                        if (listener != null) {
                            listener.sdk.onReturnSuccess("02030001");
                        }
                    } else {
                        PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                        if (listener != null) {
                            listener.sdk.onReturnError(result, resultMsg, "");
                        }
                    }
                    // The activity finishes only when "pay_result" was present; a bundle without
                    // it leaves the screen open.
                    finish();
                }
            }
        }
    }

    /**
     * Object bound to the page as "android"; its methods are invoked by page JavaScript, not by
     * Java code here.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void sdJsPassJsonToNative(String param) {
            try {
                // A missing "status" or "funcCode" key throws JSONException and ends in the
                // ERR_DATA toast. Any status other than "success" is dropped silently.
                JSONObject json = new JSONObject(param);

                String status = json.getString("status");
                if (!"success".equals(status)) {
                    return;
                }
                String funcCode = json.getString("funcCode");

                // The first switch accepts eight codes and rejects the rest with a toast; the
                // second decides, per code, what to dispatch and whether this screen closes.
                switch (funcCode) {
                    case "05030001":
                    case "06030001":
                    case "06030003":
                    case "02010005":
                    case "02020004":
                    case "02020006":
                    case "02030001":
                    case "02040001":
                        break;
                    default:
                        Toast.makeText(SandWebActivity.this, ErrorEnum.ERR_FUNC_CODE_NOT_SUPPORT.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                }
                String prepayInfo;
                Intent intent;
                switch (funcCode) {
                    case "02010005":
                        // the whole JSON message is handed on as it came in
                        orderPayHolder.dispatch(SandWebActivity.this, funcCode, param);
                        break;
                    // These two codes dispatch prepayData and then close this screen; 02030001 and
                    // 02040001 dispatch but leave it open.
                    case "02020004":
                    case "02020006":
                        prepayInfo = json.getString("prepayData");
                        orderPayHolder.dispatch(SandWebActivity.this, funcCode, prepayInfo);
                        finish();
                        break;
                    case "02030001":
                        prepayInfo = json.getString("prepayData");
                        orderPayHolder.dispatch(SandWebActivity.this, funcCode, prepayInfo);
                        break;
                    case "02040001":
                        // For example, "SAND_TN:abc" becomes "abc", because substring(8) skips the
                        // seven prefix characters plus the one after them.
                        prepayInfo = json.getString("prepayData");
                        // drop the "SAND_TN" prefix and the character after it
                        if (prepayInfo.startsWith("SAND_TN")) {
                            prepayInfo = prepayInfo.substring(8);
                        }
                        orderPayHolder.dispatch(SandWebActivity.this, funcCode, prepayInfo);
                        break;
                    // prepayData is passed under "url", the key UrlWebActivity reads.
                    case "05030001":
                        intent = new Intent(SandWebActivity.this, UrlWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", json.getString("prepayData"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    // prepayData is passed as "data", which H5KjWebActivity renders as HTML.
                    case "06030001":
                        intent = new Intent(SandWebActivity.this, H5KjWebActivity.class);
                        intent.putExtra("data", json.getString("prepayData"));
                        startActivity(intent);
                        finish();
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(SandWebActivity.this, ErrorEnum.ERR_DATA.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Lets the page close the cashier, reporting ERR_USER_BACK as an error rather than a
         * finish.
         */
        @JavascriptInterface
        public void closeBack() {
            ErrorEnum errorEnum = ErrorEnum.ERR_USER_BACK;
            String code = errorEnum.getCode();
            String msg = errorEnum.getMsg();
            PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
            if (listener != null) {
                listener.sdk.onReturnError(code, msg, "");
            }
            finish();
        }
    }


}
