/* Stand-in for the FlyVerify one-click phone login SDK (a sign-in service is not rebuilt). With no
 * mobile operator here, verify answers every request through the callback's onFailure. */
package cn.fly.verify;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.fly.verify.common.exception.VerifyException;

public class FlyVerify {
    private static boolean policyGranted;
    private static int timeOut;
    private static Class<?> adapterClass;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void setTimeOut(int timeOutMillis) {
        timeOut = timeOutMillis;
    }

    /** The authorisation page on screen: none, as no operator page is ever opened here. */
    public static Activity getAuthPageActivity() {
        return null;
    }

    public static void setAdapterClass(Class<?> adapter) {
        adapterClass = adapter;
    }

    /** Reports on the main thread that one-click login is unavailable (no operator network). */
    public static void verify(VerifyCallback callback) {
        final VerifyException failure = policyGranted
                ? new VerifyException(1, "No mobile operator is available for one-click login")
                : new VerifyException(2, "The privacy policy has not been granted");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(failure));
    }
}
