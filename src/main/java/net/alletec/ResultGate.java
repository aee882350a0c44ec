/*
 * Counts per-URL outcomes on a counter shared by all gates of one run and forwards at most one of
 * them to the next callback.
 */
package net.alletec;

import metrics.ProbeResult;

import status.ResponseStatus;

public final class ResultGate implements PingRegistry.ResultCallback {

    public final PingRegistry.PingCounter counter;
    public final PingRegistry.ResultCallback next;

    public ResultGate(PingRegistry.PingCounter counter, ResultDelegate resultDelegate) {
        this.counter = counter;
        this.next = resultDelegate;
    }

    @Override
    public final void onResult(ProbeResult result) {
        ResponseStatus slimResult;

        // A status code above 99 finishes the probe at once; otherwise wait for every URL.
        boolean success = (result != null && (slimResult = result.status) != null && slimResult.code > 99);

        // Example with three URLs: if the second yields code 200, it is forwarded at once; if none
        // exceeds 99, the third outcome counted is forwarded.
        final PingRegistry.PingCounter c = counter;
        int count;
        synchronized (c) {
            c.count = c.count + 1;
            count = c.count;
        }

        if (success || count == c.total) {
            // Checked under the lock so an early success and the final count cannot both forward;
            // any outcome arriving after that is dropped.
            synchronized (counter) {
                if (counter.finished) {
                    return;
                }
                counter.finished = true;
            }
            next.onResult(result);
        }
    }
}
