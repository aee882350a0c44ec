/* Stand-in for the NetEase IM SDK's entry point (the SDK and its cloud are not served): hands out
 * the app's local IM services. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;

public class NIMClient {
    private static final MsgService msgService = new MsgService();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == MsgService.class) {
            return (T) msgService;
        }
        throw new IllegalArgumentException("no IM service " + service.getName());
    }
}
