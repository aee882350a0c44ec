/*
 * WebChromeClient that stops the spinner animation and hides its SpinKitView once the page's load
 * progress passes 70.
 */
package com.brivivan.qzf.paytypesdk.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brivivan.qzf.paytypesdk.spinkit.SpinKitView;

public final class ProgressChromeClient extends WebChromeClient {
    public final SpinKitView spinKitView;

    public ProgressChromeClient(SpinKitView spinKitView) {
        this.spinKitView = spinKitView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The check is strictly greater than 70, so a report of exactly 70 leaves the spinner
        // running. The visibility test makes the stop and hide happen once, because later reports
        // find the view GONE.
        if (newProgress > 70) {
            if (spinKitView.getVisibility() == View.VISIBLE) {
                ((android.graphics.drawable.Animatable) spinKitView.getIndeterminateDrawable()).stop();
                spinKitView.setVisibility(View.GONE);
            }
        }
        super.onProgressChanged(view, newProgress);
    }
}
