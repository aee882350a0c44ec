/* Stand-in for the NetEase IM SDK's friend service (the SDK and its cloud are not served): the
 * friends and the blacklist of the signed-in account, kept in memory. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FriendService {
    private final Set<String> friends = new LinkedHashSet<>();
    private final Set<String> blackList = new LinkedHashSet<>();

    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        blackList.add(account);
        return new InvocationFuture<>(null);
    }

    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        blackList.remove(account);
        return new InvocationFuture<>(null);
    }

    public synchronized boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    public synchronized List<String> getBlackList() {
        return new ArrayList<>(blackList);
    }

    /** The friend list NetEase's cloud holds for the account (its server API sets friends for the app's server). */
    public synchronized void setFriendAccounts(List<String> accounts) {
        friends.clear();
        friends.addAll(accounts);
    }

    public synchronized List<String> getFriendAccounts() {
        return new ArrayList<>(friends);
    }

    public synchronized boolean isMyFriend(String account) {
        return friends.contains(account);
    }
}
