/* Stand-in for the NetEase IM SDK's user service (the SDK and its cloud are not served): the
 * profiles it has been told of, kept in memory; fetching gives those it knows. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserService {
    private final Map<String, NimUserInfo> users = new LinkedHashMap<>();

    public synchronized void putUserInfo(NimUserInfo info) {
        users.put(info.getAccount(), info);
    }

    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String account : accounts) {
            if (users.containsKey(account)) {
                found.add(users.get(account));
            }
        }
        return new InvocationFuture<>(found);
    }
}
