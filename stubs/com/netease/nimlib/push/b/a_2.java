/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.push.b;

public final class a_2 {
    /** Told of a network event of the push link. */
    public interface a_3 {
        void onNetworkEvent(com.netease.nimlib.push.b.b_2.a_2 event);
    }
}
