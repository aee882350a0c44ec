/* Stand-in for FlyVerify's failure report (part of the cn.fly.verify stand-in): a code and a message. */
package cn.fly.verify.common.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
