/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.net.trace;

public class TraceRoute {
    public static void a(TraceRoute self, b_2 result) {
    }

    public static void b(TraceRoute self, String line) {
    }

    /** One traced hop. */
    public static class b_2 {
    }
}
