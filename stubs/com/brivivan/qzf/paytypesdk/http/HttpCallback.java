// Stand-in for the pay SDK's http callback (com.brivivan.qzf.paytypesdk.http, not in the first
// commit): the answer body of one gateway request, or the failure.
package com.brivivan.qzf.paytypesdk.http;

public interface HttpCallback {
    void onSuccess(String postData);

    void onError(Exception e);
}
