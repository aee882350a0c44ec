/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.session.a;

public class c_2 {
    public static Object d(c_2 self, android.util.Pair<?, ?> pair) {
        return pair;
    }

    public static Object g(com.netease.nimlib.session.IMMessageImpl message) {
        return message;
    }

    public static Object c(String text) {
        return text;
    }

    /** Adds message to messages unless its uuid is already in keys; returns the message. */
    public static Object p(java.util.Set<String> keys, java.util.ArrayList<com.netease.nimlib.sdk.msg.model.IMMessage> messages,
            com.netease.nimlib.sdk.msg.model.IMMessage message) {
        if (message != null && keys.add(message.getUuid())) {
            messages.add(message);
        }
        return message;
    }
}
