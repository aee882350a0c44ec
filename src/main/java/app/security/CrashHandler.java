/*
 * Uncaught-exception handler that only logs the throwable's string form under the CrashHandler
 * tag; it neither rethrows nor stops the process.
 */
package app.security;

import android.util.Log;

/**
 * @description 未捕获异常处理类
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        if(exception != null) {
            Log.e("CrashHandler", "artemis throw exception:" + exception);
        }
    }
}
