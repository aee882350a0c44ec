/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.chatroom;

public class d_2 {
    public static void a(d_2 self, com.netease.nimlib.push.b.b_2.a_2 event) {
    }
}
