/* Stand-in for the NetEase IM SDK's message events (the SDK is not served): observers of messages
 * received, of a message's status and of the recent contacts, for one client. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> receive = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> status = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recent = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receive, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        toggle(status, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(recent, observer, register);
    }

    /**
     * Each event here carries an immutable list of exactly one message, while the SDK may give an
     * observer several messages received together.
     */
    public void received(IMMessage message) {
        for (Observer<List<IMMessage>> observer : receive) {
            observer.onEvent(List.of(message));
        }
    }

    public void status(IMMessage message) {
        for (Observer<IMMessage> observer : status) {
            observer.onEvent(message);
        }
    }

    public void recentChanged(List<RecentContact> contacts) {
        for (Observer<List<RecentContact>> observer : recent) {
            observer.onEvent(contacts);
        }
    }

    private static <T> void toggle(List<T> list, T observer, boolean register) {
        if (register) {
            list.add(observer);
        } else {
            list.remove(observer);
        }
    }
}
