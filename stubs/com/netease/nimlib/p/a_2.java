/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.p;

public final class a_2 {
    /** An action without arguments. */
    public interface a_3 {
        void onAction();
    }
}
