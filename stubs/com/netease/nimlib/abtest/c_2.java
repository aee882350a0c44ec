/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.abtest;

public class c_2 {
    public static void e(c_2 self, String key, int code, Throwable error) {
    }

    public static Object c(com.netease.nimlib.abtest.a.a_2 config, com.netease.nimlib.abtest.a.c_2 item) {
        return item;
    }
}
