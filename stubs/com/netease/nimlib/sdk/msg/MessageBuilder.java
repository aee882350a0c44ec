/* Stand-in for the NetEase IM SDK's message builder (the SDK is not served). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Each builder ignores its session type argument, unlike the SDK, whose built message keeps the
 * session type it is given.
 */
public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new IMMessage(sessionId, MsgTypeEnum.text, text);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file) {
        IMMessage message = new IMMessage(sessionId, MsgTypeEnum.image, null);
        message.setAttachment(new ImageAttachment(file.getPath()));
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        IMMessage message = new IMMessage(sessionId, MsgTypeEnum.custom, content);
        message.setAttachment(attachment);
        return message;
    }
}
