/* Stand-in for the NetEase chat UI kit's message item (the kit is not served). */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.corekit.im.model.IMMessageInfo;

public class ChatMessageBean {
    private final IMMessageInfo messageData;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }
}
