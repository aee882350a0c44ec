// Stand-in for the pay SDK's gateway request (com.brivivan.qzf.paytypesdk.http, not in the first
// commit): posts the JSON body to the url and hands the answer body, or the failure, to the
// callback on the activity's main thread.
package com.brivivan.qzf.paytypesdk.http;

import android.app.Activity;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpRequest implements Runnable {
    private final String url;
    private final String postData;
    private final Activity activity;
    private final HttpCallback callback;

    public HttpRequest(String url, String postData, Activity activity, HttpCallback callback) {
        this.url = url;
        this.postData = postData;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = stream.read(buffer)) != -1) body.write(buffer, 0, n);
                }
            }
            connection.disconnect();
            if (status >= 400) throw new java.io.IOException("HTTP " + status);
            String answer = body.toString("UTF-8");
            activity.runOnUiThread(() -> callback.onSuccess(answer));
        } catch (Exception e) {
            activity.runOnUiThread(() -> callback.onError(e));
        }
    }
}
