/* Stand-in for the QQ connect SDK (Tencent QQ sign-in, a sign-in service is not rebuilt). There is
 * no QQ client here: login reports an error to its listener and no session ever becomes valid. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static boolean permissionGranted;

    private final String appId;
    private final Context context;
    private final String authorities;

    private Tencent(String appId, Context context, String authorities) {
        this.appId = appId;
        this.context = context;
        this.authorities = authorities;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context, authorities);
    }

    public static void resetQQAppInfoCache() {
    }

    /** Reports on the main thread that QQ sign-in is unavailable; returns the error code. */
    public int login(Activity activity, String scope, IUiListener listener) {
        final UiError error = new UiError(-1, "QQ is not installed");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
        }
        return error.errorCode;
    }

    /** False: no login ever completes, so there is no session. */
    public boolean isSessionValid() {
        return false;
    }

    /** No QQ screen is ever started, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
