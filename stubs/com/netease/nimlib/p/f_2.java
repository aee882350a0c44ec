/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.p;

public final class f_2 {
    /** A mapping from one value to another. */
    public interface a_2 {
        Object transform(Object source);
    }

    /** The identity mapping. */
    public static Object d(Object source) {
        return source;
    }
}
