/* The NetEase IM cloud as this stand-in keeps it (NetEase's servers are not served): the accounts
 * with their tokens and profiles, friend relations and each account's blacklist (the app's server
 * sets accounts, profiles and friends through NetEase's server API), and the delivery of messages
 * to the clients signed in as their receiver, kept for the receiver while none is. One cloud in
 * the process: every client (the app's, or a second device a test drives) reaches it. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimCloud {
    /** NetEase's answer when the receiver has blacklisted the sender. */
    public static final int BLOCKED = 7101;

    private static final Map<String, String> tokens = new LinkedHashMap<>();
    private static final Map<String, NimUserInfo> users = new LinkedHashMap<>();
    private static final Map<String, Set<String>> friends = new LinkedHashMap<>();
    private static final Map<String, Set<String>> blacklists = new LinkedHashMap<>();
    private static final Map<String, List<NIMClient>> online = new LinkedHashMap<>();
    private static final Map<String, List<IMMessage>> offline = new LinkedHashMap<>();

    private NimCloud() {
    }

    /** A new app server: the cloud forgets everything and the app's client is signed out. */
    public static synchronized void reset() {
        tokens.clear();
        users.clear();
        friends.clear();
        blacklists.clear();
        online.clear();
        offline.clear();
        NIMClient.resetApp();
    }

    /** NetEase's server API: the account (its IM account id) with its token, name and avatar. */
    public static synchronized void register(String account, String token, String name, String avatar) {
        tokens.put(account, token);
        users.put(account, new NimUserInfo(account, name, avatar));
    }

    /** NetEase's server API: an account's profile (name and avatar). */
    public static synchronized void putUser(String account, String name, String avatar) {
        users.put(account, new NimUserInfo(account, name, avatar));
    }

    /** NetEase's server API: the account's friends. */
    public static synchronized void setFriends(String account, List<String> accounts) {
        friends.put(account, new LinkedHashSet<>(accounts));
    }

    /** NetEase's server API: a custom message (its attachment's JSON) from one account to another. */
    public static void sendCustom(String from, String to, String json) {
        IMMessage message = new IMMessage(to, MsgTypeEnum.custom, null);
        message.sent(from, json);
        deliver(message);
    }

    public static synchronized boolean signIn(NIMClient client, String account, String token) {
        if (token == null || !token.equals(tokens.get(account))) {
            return false;
        }
        client.setAccount(account);
        online.computeIfAbsent(account, a -> new ArrayList<>()).add(client);
        List<IMMessage> kept = offline.remove(account);
        if (kept != null) {
            for (IMMessage message : kept) {
                client.receive(message.copyFor(account));
            }
        }
        return true;
    }

    public static synchronized void signOut(NIMClient client, String account) {
        client.setAccount(null);
        List<NIMClient> clients = online.get(account);
        if (clients != null) {
            clients.remove(client);
        }
    }

    public static synchronized NimUserInfo user(String account) {
        return users.get(account);
    }

    public static synchronized Set<String> friends(String account) {
        return new LinkedHashSet<>(friends.getOrDefault(account, Set.of()));
    }

    public static synchronized Set<String> blacklist(String account) {
        return blacklists.computeIfAbsent(account, a -> new LinkedHashSet<>());
    }

    /** A message sent: to the receiver's clients, or kept for them; false when the receiver blocks the sender. */
    public static boolean deliver(IMMessage sent) {
        List<NIMClient> clients;
        synchronized (NimCloud.class) {
            String to = sent.getSessionId();
            if (blacklist(to).contains(sent.getFromAccount())) {
                return false;
            }
            clients = new ArrayList<>(online.getOrDefault(to, List.of()));
            if (clients.isEmpty()) {
                offline.computeIfAbsent(to, a -> new ArrayList<>()).add(sent);
            }
        }
        for (NIMClient client : clients) {
            client.receive(sent.copyFor(client.account()));
        }
        return true;
    }
}
