/* Stand-in for the NetEase IM SDK's friend service (the SDK and its cloud are not served): the
 * signed-in account's friends (as the app's server sets them in the stand-in's cloud) and its
 * blacklist, kept in the cloud, which delivers nothing from a blacklisted account. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCloud;

import java.util.ArrayList;
import java.util.List;

public class FriendService {
    private final NIMClient client;

    public FriendService(NIMClient client) {
        this.client = client;
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        if (client.account() == null) {
            return InvocationFuture.failed(1000);
        }
        synchronized (NimCloud.class) {
            NimCloud.blacklist(client.account()).add(account);
        }
        return new InvocationFuture<>(null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        if (client.account() == null) {
            return InvocationFuture.failed(1000);
        }
        synchronized (NimCloud.class) {
            NimCloud.blacklist(client.account()).remove(account);
        }
        return new InvocationFuture<>(null);
    }

    public boolean isInBlackList(String account) {
        synchronized (NimCloud.class) {
            return client.account() != null && NimCloud.blacklist(client.account()).contains(account);
        }
    }

    public List<String> getBlackList() {
        synchronized (NimCloud.class) {
            return client.account() == null ? new ArrayList<>() : new ArrayList<>(NimCloud.blacklist(client.account()));
        }
    }

    public List<String> getFriendAccounts() {
        return client.account() == null ? new ArrayList<>() : new ArrayList<>(NimCloud.friends(client.account()));
    }

    public boolean isMyFriend(String account) {
        return client.account() != null && NimCloud.friends(client.account()).contains(account);
    }
}
