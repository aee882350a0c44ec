/* Stand-in for the NetEase IM SDK's message service (the SDK and its cloud are not served): one
 * client's messages kept on the device in memory; sending hands a message to the stand-in's cloud
 * (NimCloud), which delivers it to the receiver's clients; the recent contacts and unread counts
 * follow from the messages kept (those of the conversation being looked at count as read). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private final NIMClient client;
    private final Map<String, IMMessage> messages = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new LinkedHashMap<>();
    private MsgAttachmentParser parser;
    private String chatting;

    public MsgService(NIMClient client) {
        this.client = client;
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** Sends through the cloud: the status turns success, or fail when the receiver blocks the sender. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (client.account() == null) {
            return InvocationFuture.failed(1000);
        }
        MsgAttachment attachment = message.getAttachment();
        message.sent(client.account(), attachment == null ? null : attachment.toJson(true));
        store(message, false);
        boolean delivered = NimCloud.deliver(message);
        message.setStatus(delivered ? MsgStatusEnum.success : MsgStatusEnum.fail);
        client.statusChanged(message);
        return delivered ? new InvocationFuture<>(null) : InvocationFuture.failed(NimCloud.BLOCKED);
    }

    /** Keeps a message (a received custom one parsed with the registered parser), counting it unread when it comes in. */
    public synchronized void store(IMMessage message, boolean incoming) {
        if (incoming && message.getMsgType() == MsgTypeEnum.custom && parser != null) {
            message.setAttachment(parser.parse(message.getAttachStr()));
        }
        messages.put(message.getUuid(), message);
        if (incoming && !message.getSessionId().equals(chatting)) {
            unread.merge(message.getSessionId(), 1, Integer::sum);
        }
    }

    public synchronized void updateIMMessage(IMMessage message) {
        messages.put(message.getUuid(), message);
    }

    /** The messages of one conversation, oldest first. */
    public synchronized List<IMMessage> queryMessageListBlock(String sessionId) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : messages.values()) {
            if (sessionId.equals(message.getSessionId())) {
                list.add(message);
            }
        }
        return list;
    }

    /** One per conversation with its newest message, newest first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        for (IMMessage message : messages.values()) {
            last.remove(message.getSessionId());
            last.put(message.getSessionId(), message);
        }
        List<RecentContact> list = new ArrayList<>();
        for (IMMessage message : last.values()) {
            list.add(0, new RecentContact(message, unread.getOrDefault(message.getSessionId(), 0)));
        }
        return list;
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (int count : unread.values()) {
            total += count;
        }
        return total;
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        synchronized (this) {
            unread.remove(account);
        }
        client.statusChanged(null);
    }

    /** The conversation on screen (its messages come in read), or null (MSG_CHATTING_ACCOUNT_NONE). */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        synchronized (this) {
            chatting = account;
        }
        if (account != null) {
            clearUnreadCount(account, type);
        }
    }
}
