/* Stand-in for the NetEase IM SDK's message service (the SDK and its cloud are not served): keeps
 * the messages it is given, by uuid, in memory. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.LinkedHashMap;
import java.util.Map;

public class MsgService {
    private final Map<String, IMMessage> messages = new LinkedHashMap<>();

    public synchronized void updateIMMessage(IMMessage message) {
        messages.put(message.getUuid(), message);
    }
}
