/*
 * Static state shared by the ping classes: one single-threaded scheduler that PingTask uses for
 * its per-URL timeouts, a Deferred of ProbeResult, a counter that every ResultGate of a run
 * shares, a holder filled by LatchResultCallback, and the callback link each stage implements.
 */
package net.alletec;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import async.Deferred;

import metrics.ProbeResult;

public final class PingRegistry {

    public static final ScheduledExecutorService executor;
    public static final Deferred<ProbeResult> resultQueue;

    public static final class PingCounter {
        /**
         * ResultGate reads and writes these fields only inside synchronized (counter) blocks.
         */
        public int count;
        public boolean finished;
        public int total;
    }

    public static final class ResultHolder {
        public ProbeResult result;
    }

    public interface ResultCallback {
        void onResult(ProbeResult result);
    }

    static {
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        executor = scheduledExecutorService;
        resultQueue = new Deferred<>();
    }
}
