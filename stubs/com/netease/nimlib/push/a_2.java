/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.push;

public class a_2 {
    public static void b(com.netease.nimlib.push.net.lbs.b_2 lbs, boolean connected) {
    }
}
