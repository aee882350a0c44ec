/*
 * A Runnable queued by LogUploader.scheduleRetry; running it calls uploadIfReady again with the
 * owner and the stored token.
 */
package report;

public final class UploadTask implements Runnable {
    public final LogUploader owner;
    public final String content;

    public UploadTask(LogUploader logUploader, String str) {
        this.owner = logUploader;
        this.content = str;
    }

    @Override
    public final void run() {
        LogUploader.uploadIfReady(this.owner, this.content);
    }
}
