package com.brivivan.qzf.paytypesdk.base;

/**
 * Receives the outcome of a cashierPay call.
 */
public interface CallBack {
    void onResult(Resp resp);
}
