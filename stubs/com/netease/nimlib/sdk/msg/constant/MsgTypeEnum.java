/* Stand-in for the NetEase IM SDK's message types (the SDK is not served): those the app sends. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, custom
}
