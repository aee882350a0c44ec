/*
 * Stores one probe result in a shared ResultHolder, then counts down the CountDownLatch held by
 * the t_2 wrapper.
 */
package net.alletec;

import androidx.lifecycle.t_2;

import java.util.concurrent.CountDownLatch;

import metrics.ProbeResult;

public final class LatchResultCallback implements PingRegistry.ResultCallback {

    public final PingRegistry.ResultHolder holder;
    public final t_2 latch;

    public LatchResultCallback(PingRegistry.ResultHolder holder, t_2 latch) {
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public final void onResult(ProbeResult result) {
        // The write comes before countDown, so it is visible to any thread released by the latch.
        holder.result = result;
        ((CountDownLatch) latch.b).countDown();
    }
}
