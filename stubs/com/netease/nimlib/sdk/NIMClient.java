/* Stand-in for the NetEase IM SDK's entry point (the SDK and its cloud are not served): hands out
 * the app's local IM services. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.UserService;

public class NIMClient {
    private static final MsgService msgService = new MsgService();
    private static final FriendService friendService = new FriendService();
    private static final UserService userService = new UserService();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == MsgService.class) {
            return (T) msgService;
        }
        if (service == FriendService.class) {
            return (T) friendService;
        }
        if (service == UserService.class) {
            return (T) userService;
        }
        throw new IllegalArgumentException("no IM service " + service.getName());
    }
}
