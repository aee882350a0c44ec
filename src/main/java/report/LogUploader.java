/*
 * Collects report events as JSON lines in a pending log file and uploads them, gzip-compressed, in
 * batches. report serializes an event and hands it to the executor, whose task logs the line,
 * appends it with appendLog and then calls uploadIfReady. uploadIfReady renames the pending file
 * to the upload file when a batch is due, creates an Uploader under this object's lock and sends
 * the file. LogUploadCallback later records the time and client id, deletes the sent file, and
 * clears uploading and uploader. When nothing can be sent, scheduleRetry queues an UploadTask that
 * calls uploadIfReady again.
 */
package report;

import annotation.loader.ViewUtils;

import androidx.lifecycle.t_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import schedule.TaskQueue;

import strings.StringUtils;

import text.PathUtils;

import token.UploadToken;

import upload.UploadClient;
import upload.UploadListener;
import upload.UploadOptions;
import upload.Uploader;

import util.SdkUtils;

public final class LogUploader {
    public static final LogUploader INSTANCE = new LogUploader();
    /**
     * Taken from the x-log-client-id response header by LogUploadCallback, only while still null,
     * and sent back as X-Log-Client-Id on later uploads.
     */
    public String clientId;
    public final ReportConfig config = ReportConfig.DEFAULT;
    public final ThreadPoolExecutor executor;
    /**
     * Time of the last successful upload, set by LogUploadCallback; it stays zero until then,
     * which makes the first batch due at once.
     */
    public long lastUploadTime;
    public final File logDir;
    public final File pendingFile;
    public final File uploadFile;
    /**
     * True from the moment a request is sent until LogUploadCallback runs; while it is set,
     * uploadIfReady sends nothing and may queue a retry instead.
     */
    public boolean uploading;
    /**
     * Non-null while an upload is being prepared or is in flight; it is read and written only
     * under this object's lock, so at most one Uploader is held at a time.
     */
    public Uploader uploader;

    public LogUploader() {
        this.lastUploadTime = 0L;
        this.logDir = new File(this.config.reportUrl);
        String dir = this.config.reportUrl;
        this.pendingFile = new File(PathUtils.build(new StringBuilder(), dir, ""));
        this.uploadFile = new File(StringUtils.concat(dir, ""));
        // With an unbounded LinkedBlockingQueue the pool never grows past its single core thread,
        // so submitted report tasks run one at a time in submission order.
        this.executor = new ThreadPoolExecutor(1, 2, 120L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        this.uploading = false;
    }

    /**
     * Appends one line to the pending file, creating the directory and the file as needed. The
     * line is dropped when the directory can't be made, the file can't be created, a write fails,
     * or the file is already larger than config.maxLogBytes. Because the size is checked before
     * writing, the file can exceed that limit by one line.
     */
    public static void appendLog(LogUploader logUploader, String line) {
        File dir = logUploader.logDir;
        if ((dir.exists() || dir.mkdirs()) && dir.isDirectory()) {
            File pending = logUploader.pendingFile;
            if (!pending.exists()) {
                try {
                    if (!pending.createNewFile()) {
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            if (pending.length() <= logUploader.config.maxLogBytes) {
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(pending, true);
                    outputStream.write((line + "\n").getBytes());
                    outputStream.flush();
                } catch (IOException ignored) {
                    // the line is dropped
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * A batch already waiting in the upload file is always due. Otherwise the pending file is
     * renamed to the upload file on the first call (lastUploadTime zero), once the interval has
     * passed since the last success, or once the pending file is longer than config.maxAgeMillis.
     * The rename is attempted only when one of these holds, because the || skips it when the left
     * side is true.
     */
    public static void uploadIfReady(LogUploader logUploader, String token) {
        long now = SdkUtils.currentTime();
        // sampleRate times 60, truncated; for example a sampleRate of 2.5 gives 150, which is
        // compared with now minus lastUploadTime.
        long interval = (long) (logUploader.config.sampleRate * 60.0d);
        boolean ready;
        if (!logUploader.uploadFile.exists()) {
            // Move the pending log aside once the interval or the size limit is reached.
            long last = logUploader.lastUploadTime;
            if (last != 0L && now - last < interval && logUploader.pendingFile.length() <= logUploader.config.maxAgeMillis
                    || !logUploader.pendingFile.renameTo(logUploader.uploadFile)) {
                ready = false;
            } else {
                ready = true;
            }
        } else {
            ready = true;
        }
        if (ready && !logUploader.uploading) {
            Uploader uploader;
            // Only the call that creates the Uploader here goes on to send; a call that finds one
            // already present keeps null and does nothing more.
            synchronized (logUploader) {
                uploader = null;
                if (logUploader.uploader == null && logUploader.config != null) {
                    UploadToken uploadToken = UploadToken.parse(token);
                    if (uploadToken != null) {
                        ArrayList<String> servers = new ArrayList<>();
                        servers.add(logUploader.config.prefix);
                        uploader = new Uploader(servers, uploadToken, 0);
                        logUploader.uploader = uploader;
                    }
                }
            }
            if (uploader != null) {
                File file = logUploader.uploadFile;
                // readBytes returns null on a read error, which is handled the same way as an
                // empty file.
                byte[] data = (file != null && file.length() != 0L) ? readBytes(file) : null;
                if (data != null && data.length != 0) {
                    // Set before the request so that calls arriving meanwhile skip sending;
                    // LogUploadCallback clears it.
                    logUploader.uploading = true;
                    String clientId = logUploader.clientId;
                    LogUploadCallback callback = new LogUploadCallback(logUploader);
                    uploader.requestInfo.type = "uplog";
                    Object[] args = new Object[1];
                    String tokenValue = uploader.token.value;
                    args[0] = tokenValue == null ? "" : tokenValue;
                    String authorization = String.format("UpToken %s", args);
                    HashMap map = new HashMap<>();
                    map.put("Authorization", authorization);
                    map.put("Content-Type", "text/plain");
                    map.put("User-Agent", uploader.userAgent);
                    if (clientId != null) {
                        map.put("X-Log-Client-Id", clientId);
                    }
                    UploadOptions options = new UploadOptions();
                    UploadClient client = uploader.client;
                    if (data.length != 0) {
                        data = gzip(data);
                    }
                    // The body is the compressed file content, while the upload file stays on disk
                    // until LogUploadCallback deletes it after a success.
                    client.request("/log/4?compressed=gzip", true, data, map, options, null, new UploadListener(uploader, callback));
                } else {
                    // nothing to send: the uploader is let go, as the upload's callback does
                    synchronized (logUploader) {
                        logUploader.uploader = null;
                    }
                }
            }
        } else if (logUploader.pendingFile.exists() && logUploader.pendingFile.length() != 0) {
            scheduleRetry(logUploader, token, interval);
        }
    }

    /**
     * Counts queued tasks carrying the same name the new retry task is given. A new UploadTask,
     * with the interval cast to int, is added only when there is no such task or the single one
     * found has finished; two or more matches add nothing.
     */
    private static void scheduleRetry(LogUploader logUploader, String token, long interval) {
        TaskQueue queue = TaskQueue.INSTANCE;
        ArrayList<TaskQueue.Task> matching = new ArrayList<>();
        for (TaskQueue.Task task : queue.tasks) {
            String name = task.name;
            if (name != null && name.equals("")) {
                matching.add(task);
            }
        }
        if (matching.size() <= 1) {
            // An unfinished retry is already queued.
            if (matching.size() == 1) {
                TaskQueue.Task existing = matching.get(0);
                if (existing != null && !existing.finished) {
                    return;
                }
            }
            TaskQueue.Task task = new TaskQueue.Task((int) interval, new UploadTask(logUploader, token), "");
            TaskQueue.INSTANCE.add(task);
        }
    }

    /**
     * Reads the whole file through a buffer sized to its length, looping until read returns -1,
     * and returns null on any IOException. The length is cast to int, and the only caller passes a
     * non-empty file.
     */
    private static byte[] readBytes(File file) {
        int length = (int) file.length();
        RandomAccessFile input = null;
        try {
            input = new RandomAccessFile(file, "");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(length);
            byte[] buffer = new byte[length];
            while (true) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The bytes are taken only after close in the finally block, because closing the
     * GZIPOutputStream writes the remaining compressed data and the trailer.
     */
    private static byte[] gzip(byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = null;
        try {
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(data);
        } catch (IOException ignored) {
            // whatever was compressed so far is sent
        } finally {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Accepts an event only when reporting is enabled, config.maxLogBytes exceeds
     * config.maxAgeMillis and the token is non-empty; otherwise the event is ignored without
     * notice. The map read from the event becomes one JSON line, or an empty object when the map
     * is null or empty. All file and network work happens on the executor thread.
     */
    public final synchronized void report(t_2 event, String token) {
        ReportConfig reportConfig = this.config;
        if (reportConfig.enabled && reportConfig.maxLogBytes > reportConfig.maxAgeMillis && token != null && token.length() != 0) {
            Object data = event.b;
            String json;
            if ((HashMap) data != null && ((HashMap) data).size() != 0) {
                json = new JSONObject((HashMap) event.b).toString();
            } else {
                json = "{}";
            }
            if (json == null) {
                return;
            }
            String line = json;
            this.executor.submit(new Runnable() {
                @Override
                public final void run() {
                    ViewUtils.logReport(line);
                    synchronized (this) {
                        appendLog(LogUploader.this, line);
                        uploadIfReady(LogUploader.this, token);
                    }
                }
            });
        }
    }
}
