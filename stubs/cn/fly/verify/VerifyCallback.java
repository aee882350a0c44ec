/* Stand-in for FlyVerify's verify callback (part of the cn.fly.verify stand-in). */
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

public abstract class VerifyCallback {
    /** Called with the VerifyResult of a successful verification. */
    public abstract void onComplete(Object data);

    public abstract void onFailure(VerifyException e);

    public abstract void onOtherLogin();

    public abstract void onUserCanceled();
}
