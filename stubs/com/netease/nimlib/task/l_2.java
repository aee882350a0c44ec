/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.task;

public class l_2 {
    public static void b(l_2 self, com.netease.nimlib.o.c.i_2 task) {
    }
}
