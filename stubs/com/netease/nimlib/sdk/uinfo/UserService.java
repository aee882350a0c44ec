/* Stand-in for the NetEase IM SDK's user service (the SDK and its cloud are not served): the IM
 * profiles the app's server keeps in the stand-in's cloud; fetching gives those it knows. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserService {
    public NimUserInfo getUserInfo(String account) {
        return NimCloud.user(account);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String account : accounts) {
            if (NimCloud.user(account) != null) {
                found.add(NimCloud.user(account));
            }
        }
        return new InvocationFuture<>(found);
    }
}
