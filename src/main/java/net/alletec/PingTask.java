/*
 * Probes every configured URL with a HEAD request and emits one ProbeResult. Each URL races its
 * HTTP callback against a scheduled TimeoutTask, and whichever claims the shared flag first
 * reports to a ResultGate. The gates share one counter and forward a single result through
 * ResultDelegate to the emitter. With no URLs, null is emitted at once.
 */
package net.alletec;

import java.util.concurrent.TimeUnit;

import async.Deferred;

import config.ProbeConfig;

import http.HttpCall;
import http.HttpRequest;

import metrics.ProbeResult;

import transport.HttpExecutor;

public final class PingTask implements Deferred.Producer<ProbeResult> {

    @Override
    public final void produce(Deferred.Emitter callback) throws Exception {
        ResultDelegate resultDelegate = new ResultDelegate(callback);

        final String[] safeUrls = ProbeConfig.probeUrls;

        if (safeUrls != null && safeUrls.length != 0) {
            // The copy fixes the URL count, so counter.total matches the loop even if the config
            // array changes.
            final String[] clonedUrls = safeUrls.clone();
            PingRegistry.PingCounter counter = new PingRegistry.PingCounter();
            counter.total = clonedUrls.length;
            counter.count = 0;
            counter.finished = false;

            for (String currentUrl : clonedUrls) {
                ResultGate resultToResultGate = new ResultGate(counter, resultDelegate);

                // Shared by the timeout task and the response handler so only the first one reports.
                final boolean[] callbackFlag = {false};

                int timeOut = ProbeConfig.instance.timeoutSeconds;
                ProbeResult pingBeatResult = new ProbeResult();
                pingBeatResult.markStart();

                final TimeoutTask timeoutTask = new TimeoutTask(callbackFlag, pingBeatResult, resultToResultGate);
                // The timeout still runs on the registry's scheduler after a response arrives; the
                // flag then makes it return without reporting.
                PingRegistry.executor.schedule(timeoutTask, timeOut, TimeUnit.SECONDS);

                HttpRequest request = new HttpRequest(currentUrl, "HEAD", null, null, timeOut, timeOut, timeOut);
                new HttpExecutor().execute(request, new HttpCall.Options(null, true), null, new ResponseHandler(callbackFlag, currentUrl, resultToResultGate));
            }
        } else {
            resultDelegate.onResult(null);
        }
    }
}
