/*
 * Finishes one log upload for its LogUploader. On success it records the time, adopts the
 * x-log-client-id response header as the client id if none is held yet, and deletes the sent
 * upload file. On failure the file is kept, so the next uploadIfReady call sends the same batch
 * again. Either way it clears uploading and releases the uploader so another upload can start.
 */
package report;

import java.io.File;
import java.util.Date;
import java.util.Map;

import metrics.RequestMetrics;

import org.json.JSONObject;

import result.SlimResult;

import upload.Uploader;

public final class LogUploadCallback implements Uploader.Callback {
    public final LogUploader owner;

    public LogUploadCallback(LogUploader logUploader) {
        this.owner = logUploader;
    }

    @Override
    public final void onComplete(SlimResult slimResult, RequestMetrics requestMetrics, JSONObject jSONObject) {
        if (slimResult.isOk()) {
            this.owner.lastUploadTime = new Date().getTime();
            if (this.owner.clientId == null) {
                Map<String, String> headers = slimResult.headers;
                if (headers != null && headers.get("x-log-client-id") != null) {
                    this.owner.clientId = slimResult.headers.get("x-log-client-id");
                }
            }
            File file = this.owner.uploadFile;
            if (file.exists()) {
                file.delete();
            }
        }
        LogUploader logUploader = this.owner;
        logUploader.uploading = false;
        // uploader is cleared under the owner's lock, the same lock uploadIfReady holds when it
        // checks for an uploader and creates one.
        synchronized (logUploader) {
            logUploader.uploader = null;
        }
    }
}
