/* Stand-in for the NetEase IM SDK's message status (the SDK is not served). */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
