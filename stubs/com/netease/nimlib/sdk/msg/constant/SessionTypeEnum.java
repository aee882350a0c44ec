/* Stand-in for the NetEase IM SDK's session type (the SDK is not served): one-to-one chats. */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P
}
