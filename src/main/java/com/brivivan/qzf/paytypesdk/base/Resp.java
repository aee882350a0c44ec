package com.brivivan.qzf.paytypesdk.base;

/**
 * Outcome of a cashier payment handed to CallBack: status is "SUCCESS", "ERROR" or "FINISH";
 * an error carries its code, message and, when one was thrown, the exception text; a success
 * carries the function code.
 */
public final class Resp {
    public String status;
    public String errCode;
    public String errMsg;
    public String exceptionMsg;
    public String funcCode;
}
