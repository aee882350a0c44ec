/* Stand-in for the NetEase IM SDK's custom attachment parser (the SDK is not served). */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String json);
}
