/*
 * Bridges a Deferred consumer to a ResultCallback: each accepted object is cast to ProbeResult and
 * handed on, so values of another type fail the cast.
 */
package net.alletec;

import async.Deferred;

import metrics.ProbeResult;

public final class ResultAdapter implements Deferred.Consumer {

    public final PingRegistry.ResultCallback callback;

    public ResultAdapter(LatchResultCallback latchResultCallback2) {
        this.callback = latchResultCallback2;
    }

    @Override
    public final void accept(Object obj) {
        callback.onResult((ProbeResult) obj);
    }
}
