/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.biz.c.c;

public class i_2 {
    public static void d(com.netease.nimlib.biz.e.d.q_2 handler, com.netease.nimlib.biz.e.a_2 response) {
    }
}
