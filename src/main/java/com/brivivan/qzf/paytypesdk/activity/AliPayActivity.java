/*
 * Launches another app from an intent URI passed in the "url" extra, then closes itself. On create
 * it copies the listener registered with PayTypeSdk into a new PayDispatcher. With no extras it
 * reports ERR_DATA through that listener and finishes at once; otherwise it schedules the launch
 * 500 ms later on a Handler. Every path ends in finish(), whether or not the launch throws.
 */
package com.brivivan.qzf.paytypesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.PayDispatcher;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;

public class AliPayActivity extends Activity {

    public PayDispatcher orderPayHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderPayHolder = new PayDispatcher();
        // The listener is read once here, so later callbacks use this reference and never see a
        // listener set on PayTypeSdk after creation.
        orderPayHolder.orderPayListener = PayTypeSdk.getInstance().getOrderPayListener();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ErrorEnum errorEnum = ErrorEnum.ERR_DATA;
            String code = errorEnum.getCode();
            String msg = errorEnum.getMsg();
            PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
            if (listener != null) {
                listener.sdk.onReturnError(code, msg, "");
            }
            finish();
            return;
        }
        final String url = bundle.getString("url");

        // A Handler built with no Looper binds to the looper of the calling thread, which is the
        // main thread in onCreate, so run() executes there.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent;
                    // URI_INTENT_SCHEME parses an "intent:" style URI into a full Intent. A
                    // malformed URI throws URISyntaxException, and startActivity throws when no
                    // activity matches; both end in the catch below.
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    // Adding BROWSABLE and clearing the component and selector leaves only action,
                    // data and categories for resolution, so an explicit target named inside the
                    // URI is ignored.
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception is reported as ERR_INSTALL_ZFB, with the exception's own
                    // message passed as the third argument.
                    ErrorEnum errorEnum = ErrorEnum.ERR_INSTALL_ZFB;
                    String code = errorEnum.getCode();
                    String msg = errorEnum.getMsg();
                    String message = e.getMessage();
                    PayTypeSdk.OrderPayListener listener = orderPayHolder.orderPayListener;
                    if (listener != null) {
                        listener.sdk.onReturnError(code, msg, message);
                    }
                } finally {
                    finish();
                }


            }
        }, 500);


    }
}
