/* Stand-in for the NetEase IM SDK's message (the SDK is not served): its uuid, the conversation
 * (the other account), sender, direction, type, text, attachment (a custom one travels as its JSON
 * and is parsed by the receiving client's parser), status, time, and the extension kept on this
 * device only. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

public class IMMessage implements Serializable {
    private String uuid = UUID.randomUUID().toString();
    private long time = System.currentTimeMillis();
    private String sessionId;
    private String fromAccount;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private String content;
    private MsgAttachment attachment;
    /** The attachment as sent (its JSON), parsed again by the receiver. */
    private String attachStr;
    private Map<String, Object> localExtension;

    public IMMessage() {
    }

    public IMMessage(String sessionId, MsgTypeEnum msgType, String content) {
        this.sessionId = sessionId;
        this.msgType = msgType;
        this.content = content;
    }

    /** Sent by this account: stamped with its sender and the attachment's JSON. */
    public void sent(String from, String attachJson) {
        fromAccount = from;
        attachStr = attachJson;
        time = System.currentTimeMillis();
    }

    /** The receiver's copy: its conversation is the sender, its direction In. */
    public IMMessage copyFor(String receiver) {
        IMMessage copy = new IMMessage(fromAccount, msgType, content);
        copy.uuid = uuid;
        copy.time = time;
        copy.fromAccount = fromAccount;
        copy.direct = MsgDirectionEnum.In;
        copy.status = MsgStatusEnum.success;
        copy.attachStr = attachStr;
        copy.attachment = msgType == MsgTypeEnum.custom ? null : attachment;
        return copy;
    }

    public String getAttachStr() {
        return attachStr;
    }

    public String getUuid() {
        return uuid;
    }

    public long getTime() {
        return time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }
}
