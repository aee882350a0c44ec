/*
 * Calls every registered listener after checking that the call runs on the main thread, whose
 * Thread object is cached on first use.
 */
package app.di.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import p5.b_2;

public final class MainThreadDispatcher implements w9.a_2 {
    public final HashSet listeners = new HashSet();

    public MainThreadDispatcher() {
    }

    public final void dispatchToListeners() {
        if (b_2.k == null) {
            b_2.k = Looper.getMainLooper().getThread();
        }
        if (!(Thread.currentThread() == b_2.k)) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Listeners must not change the set during this loop, or the HashSet iterator throws; the
        // call order is unspecified.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ba.a_2) it.next()).a();
        }
    }

}
