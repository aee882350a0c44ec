/* Stand-in for the NetEase IM SDK's sign-in service (the SDK and its cloud are not served): signs
 * its client in to the stand-in's cloud with the account's token (302 when the cloud refuses it). */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCloud;

public class AuthService {
    private final NIMClient client;

    public AuthService(NIMClient client) {
        this.client = client;
    }

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        logout();
        if (!NimCloud.signIn(client, info.getAccount(), info.getToken())) {
            return InvocationFuture.failed(302);
        }
        return new InvocationFuture<>(info);
    }

    public void logout() {
        if (client.account() != null) {
            NimCloud.signOut(client, client.account());
        }
    }
}
