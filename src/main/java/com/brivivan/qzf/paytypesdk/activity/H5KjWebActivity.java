package com.brivivan.qzf.paytypesdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brivivan.qzf.paytypesdk.R;
import com.brivivan.qzf.paytypesdk.base.PayDispatcher;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;
import com.brivivan.qzf.paytypesdk.spinkit.SpinKitView;
import com.brivivan.qzf.paytypesdk.spinkit.style.LoadingStyle;

public class H5KjWebActivity extends Activity {

    public PayDispatcher orderPayHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sand_activity_web);
        orderPayHolder = new PayDispatcher();
        orderPayHolder.orderPayListener = PayTypeSdk.getInstance().getOrderPayListener();
        TextView title = (TextView) findViewById(R.id.tv_head);
        // The shared layout's header title is blanked on this screen.
        title.setText("");
        ImageButton back = (ImageButton) findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                if (listener != null) {
                    listener.sdk.onReturnFinish("06030001");
                }
                finish();
            }
        });
        // LoadingStyle is the drawable that ProgressChromeClient later casts to Animatable and
        // stops, so it has to be installed before loading begins.
        final SpinKitView spinKitView = (SpinKitView) findViewById(R.id.spin_kit);
        LoadingStyle spinKitStyle = new LoadingStyle();
        spinKitView.setIndeterminateDrawable(spinKitStyle);
        String htmlBody = getIntent().getStringExtra("data");

        WebView webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled, and LOAD_NO_CACHE makes every resource load come
        // from the network rather than the cache.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");

        webView.setWebChromeClient(new ProgressChromeClient(spinKitView));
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
                // Returning true keeps the WebView from loading the result URL and closes the
                // screen instead. Any other URL returns false, so the WebView loads it itself.
                if (url.startsWith("sandh5payres://")) {
                    PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                    if (listener != null) {
                        listener.sdk.onReturnFinish("06030001");
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // A null base URL makes the content load as "about:blank", so relative links in the HTML
        // have no base to resolve against.
        webView.loadDataWithBaseURL(null, htmlBody, "text/html", "UTF-8", null);
    }

    @Override
    public final void onBackPressed() {
        // Reports the same code as the header button, then lets the default back handling finish
        // the activity.
        PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
        if (listener != null) {
            listener.sdk.onReturnFinish("06030001");
        }
        super.onBackPressed();
    }
}
