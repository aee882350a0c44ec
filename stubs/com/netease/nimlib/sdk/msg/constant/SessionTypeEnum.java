/* Stand-in for the NetEase IM SDK's session type (the SDK is not served); the app only passes it
 * along, so it has no members of its own. */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
}
