/* Stand-in for the NetEase IM SDK's message service (the SDK and its cloud are not served): keeps
 * the messages it is given, by uuid, in memory, and tells the listeners of a sent message. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class MsgService {
    private final Map<String, IMMessage> messages = new LinkedHashMap<>();
    private final List<Consumer<IMMessage>> sentListeners = new CopyOnWriteArrayList<>();

    public synchronized void updateIMMessage(IMMessage message) {
        messages.put(message.getUuid(), message);
    }

    /** Stores the message and hands it to every listener. */
    public void sendMessage(IMMessage message) {
        synchronized (this) {
            messages.put(message.getUuid(), message);
        }
        for (Consumer<IMMessage> listener : sentListeners) {
            listener.accept(message);
        }
    }

    /** The messages of one conversation, oldest first. */
    public synchronized List<IMMessage> queryMessageList(String sessionId) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : messages.values()) {
            if (sessionId.equals(message.getSessionId())) {
                list.add(message);
            }
        }
        return list;
    }

    /** The newest message of each conversation, newest conversation first. */
    public synchronized List<IMMessage> queryRecentContacts() {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        for (IMMessage message : messages.values()) {
            if (message.getSessionId() != null) {
                last.remove(message.getSessionId());
                last.put(message.getSessionId(), message);
            }
        }
        List<IMMessage> list = new ArrayList<>(last.values());
        java.util.Collections.reverse(list);
        return list;
    }

    public void observeMsgSent(Consumer<IMMessage> listener, boolean register) {
        if (register) {
            sentListeners.add(listener);
        } else {
            sentListeners.remove(listener);
        }
    }
}
