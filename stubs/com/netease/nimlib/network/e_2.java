/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.network;

public class e_2 {
    public static void b(e_2 self, boolean connected, com.netease.nimlib.network.a.a_2 info) {
    }
}
