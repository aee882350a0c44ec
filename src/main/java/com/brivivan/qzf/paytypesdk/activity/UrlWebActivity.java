/*
 * Opens the page at the "url" extra in a WebView with a header back button. Leaving by that
 * button, by the back key, or by the page navigating to a sandh5payres or sandcashiers scheme or
 * an about:blank URL reports onReturnFinish("05030001") and closes the screen. An empty URL is
 * reported as ERR_FAIL, and the activity finishes before any view is wired. Lifecycle handling of
 * the WebView matches SandWebActivity. SandWebActivity starts this screen with the "url" extra.
 */
package com.brivivan.qzf.paytypesdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.brivivan.qzf.paytypesdk.R;
import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.PayDispatcher;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;

public class UrlWebActivity extends Activity {

    public PayDispatcher orderPayHolder;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sand_activity_web);
        // The "" default and TextUtils.isEmpty together treat missing extras, a missing key
        // (getString returns null) and an empty value the same way.
        String url = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
        }

        // The listener has to be copied before the empty-URL check, because that check reports its
        // error through it.
        orderPayHolder = new PayDispatcher();
        orderPayHolder.orderPayListener = PayTypeSdk.getInstance().getOrderPayListener();
        if (TextUtils.isEmpty(url)) {
            ErrorEnum errorEnum = ErrorEnum.ERR_FAIL;
            String code = errorEnum.getCode();
            String msg = errorEnum.getMsg();
            PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
            if (listener != null) {
                listener.sdk.onReturnError(code, msg, "URL为空");
            }
            finish();
            return;
        }
        ImageButton back = (ImageButton) findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                if (listener != null) {
                    listener.sdk.onReturnFinish("05030001");
                }
                finish();
            }
        });

        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets page script call window.open without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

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

                Uri uri = Uri.parse(url);
                if ("sandh5payres".equals(uri.getScheme())) {
                    PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                    if (listener != null) {
                        listener.sdk.onReturnFinish("05030001");
                    }
                    finish();
                    return true;
                }
                else if ("sandcashiers".equals(uri.getScheme())) {
                    PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                    if (listener != null) {
                        listener.sdk.onReturnFinish("05030001");
                    }
                    finish();
                    return true;
                }
                else if(url.contains("about:blank")){
                    PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                    if (listener != null) {
                        listener.sdk.onReturnFinish("05030001");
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
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public final void onDestroy() {
        // webView is still null here when onCreate returned early on an empty URL, because the
        // field is assigned only after that check.
        if (webView != null) {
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
        // orderPayHolder is set before the early return in onCreate, so it is non-null here even
        // when no page was loaded.
        PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
        if (listener != null) {
            listener.sdk.onReturnFinish("05030001");
        }
        super.onBackPressed();
    }

}
