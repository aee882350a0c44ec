/*
 * Runs on the registry scheduler once a URL's timeout elapses; if the response has not claimed the
 * shared flag, it marks its own ProbeResult as timed out and reports it to the gate.
 */
package net.alletec;

import java.util.concurrent.Callable;

import metrics.ProbeResult;

public final class TimeoutTask implements Callable<Object> {

    public final boolean[] done;
    public final ProbeResult result;
    public final PingRegistry.ResultCallback next;

    public TimeoutTask(boolean[] done, ProbeResult result, ResultGate next) {
        this.done = done;
        this.result = result;
        this.next = next;
    }

    @Override
    public final Object call() throws Exception {
        synchronized (done) {
            if (done[0]) {
                return null;
            }
            done[0] = true;
        }
        result.markTimeout();
        next.onResult(result);
        return null;
    }
}
