/*
 * Final link of the ping chain: hands the chosen ProbeResult, or null when no URLs are configured,
 * to the Deferred emitter given at construction.
 */
package net.alletec;

import async.Deferred;

import metrics.ProbeResult;

public final class ResultDelegate implements PingRegistry.ResultCallback {

    public final Deferred.Consumer delegate;

    public ResultDelegate(Deferred.Emitter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(ProbeResult result) {
        delegate.accept(result);
    }
}
