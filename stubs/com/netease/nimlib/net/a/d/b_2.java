/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.net.a.d;

public final class b_2 {
    /** Answer of an HTTP request: the key or url, the status code and the failure, if any. */
    public interface a_2 {
        void onResponse(String key, int code, Throwable error);
    }
}
