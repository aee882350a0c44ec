/* Stand-in for Zego Express (audio engine, not served): the members the app calls. A plain stand-in that lets the
 * code run on the JVM: no audio is captured or played; it keeps the state it is given. */
package im.zego.zegoexpress;

import android.os.SystemClock;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;

import java.io.File;

public class ZegoMediaPlayer {
    private IZegoMediaPlayerEventHandler eventHandler;
    private boolean repeat;
    private boolean aux;
    private String resource;
    private int playVolume = 100;
    private int publishVolume = 100;
    /** Playing since this uptime, or -1 when not playing. */
    private long startedAt = -1;
    /** Progress gathered before the last pause. */
    private long progress;

    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void enableRepeat(boolean enable) {
        this.repeat = enable;
    }

    public void enableAux(boolean enable) {
        this.aux = enable;
    }

    /** Loads a local file: the callback gets 0 when it exists, -1 otherwise. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        boolean exists = path != null && new File(path).isFile();
        resource = exists ? path : null;
        stop();
        if (callback != null) {
            callback.onLoadResourceCallback(exists ? 0 : -1);
        }
    }

    public void start() {
        if (resource == null) return;
        progress = 0;
        startedAt = SystemClock.uptimeMillis();
    }

    public void stop() {
        startedAt = -1;
        progress = 0;
    }

    public void pause() {
        if (startedAt < 0) return;
        progress += SystemClock.uptimeMillis() - startedAt;
        startedAt = -1;
    }

    public void resume() {
        if (resource == null || startedAt >= 0) return;
        startedAt = SystemClock.uptimeMillis();
    }

    public long getCurrentProgress() {
        return startedAt < 0 ? progress : progress + SystemClock.uptimeMillis() - startedAt;
    }

    /** Unknown without decoding the file: 0. */
    public long getTotalDuration() {
        return 0;
    }

    public void setPlayVolume(int volume) {
        this.playVolume = volume;
    }

    public void setPublishVolume(int volume) {
        this.publishVolume = volume;
    }
}
