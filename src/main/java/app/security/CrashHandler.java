package app.security;

import annotation.loader.DimenUtils;

/**
 * @description 未捕获异常处理类
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        if(exception != null && exception.getMessage() != null) {
            DimenUtils.log("artemis throw exception:" + exception);
        }
    }
}
