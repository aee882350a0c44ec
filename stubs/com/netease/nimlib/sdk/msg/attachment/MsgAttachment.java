/* Stand-in for the NetEase IM SDK's message attachment (the SDK is not served): what a custom or
 * picture message carries, sent as its JSON. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
