/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.task;

public class s_2 {
    public static void a(s_2 self, String name) {
    }

    public static void c(s_2 self, com.netease.nimlib.o.c.i_2 task) {
    }
}
