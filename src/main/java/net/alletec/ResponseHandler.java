/*
 * Receives the HTTP outcome for one probe URL and passes its ProbeResult to the gate, unless the
 * paired TimeoutTask has already reported.
 */
package net.alletec;

import java.util.Objects;

import http.HttpCall;

import metrics.ProbeResult;

import org.json.JSONObject;

import status.ResponseStatus;

public final class ResponseHandler implements HttpCall.Callback {

    public final boolean[] completed;
    public final PingRegistry.ResultCallback next;

    public ResponseHandler(boolean[] completed, String url, ResultGate resultToResultGate) {
        this.completed = completed;
        this.next = resultToResultGate;
    }

    @Override
    public final void onResponse(ResponseStatus slimResult, ProbeResult result, JSONObject responseJson) {
        // Locks the same array as TimeoutTask, so the check-and-set is atomic and only one of the
        // two reports.
        synchronized (completed) {
            if (completed[0]) {
                return;
            }
            completed[0] = true;
        }
        Objects.toString(slimResult);
        next.onResult(result);
    }
}
