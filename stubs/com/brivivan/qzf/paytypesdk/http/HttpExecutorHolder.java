// Stand-in for the pay SDK's request executor (com.brivivan.qzf.paytypesdk.http, not in the first
// commit): gateway requests run one after another off the main thread.
package com.brivivan.qzf.paytypesdk.http;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class HttpExecutorHolder {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private HttpExecutorHolder() {}
}
