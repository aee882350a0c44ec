/* Stand-in for an obfuscated internal of the NetEase IM SDK (not served), named as the app's
 * dispatchers name it; it replaces the SDK's own class and holds only the members they use. */
package com.netease.nimlib.push.net.lbs;

import java.util.concurrent.Semaphore;

public final class a_2 {
    /** Hears whether the server supports a feature. */
    public interface a_3 {
        void onObtainedSupportive(Boolean result);
    }

    /** Hands the answer to the thread waiting on the semaphore: stores it in holder[0], then releases. */
    public static void b(Boolean[] holder, Semaphore semaphore, Boolean result) {
        holder[0] = result;
        semaphore.release();
    }
}
