/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.network;

public class NetworkBroadcastReceiver {
    /** Told when the connectivity broadcast arrives. */
    public interface a_2 {
        void onNetworkBroadcastCallback(boolean connected, com.netease.nimlib.network.a.a_2 info);
    }
}
