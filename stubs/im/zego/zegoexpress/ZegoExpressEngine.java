/* Stand-in for Zego Express (audio engine, not served): the members the app calls. A plain stand-in that lets the
 * code run on the JVM: no audio is captured or played; it keeps the state it is given. */
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private final ZegoEngineProfile profile;
    private IZegoEventHandler eventHandler;
    private ZegoAudioDeviceMode audioDeviceMode;
    private String roomID;
    private ZegoUser user;
    private ZegoRoomConfig roomConfig;
    private boolean microphoneMuted;
    private String publishingStreamID;
    private final Set<String> playingStreamIDs = new LinkedHashSet<>();
    private boolean allPlayAudioMuted;
    private int allPlayStreamVolume = 100;
    private int captureVolume = 100;
    private boolean audioMixing;
    private boolean headphoneMonitor;
    private int soundLevelInterval;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    /** One engine at a time: a second call gives the engine already made. */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(profile, eventHandler);
        }
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) {
            callback.onDestroyCompletion();
        }
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
        this.audioDeviceMode = mode;
    }

    public void startSoundLevelMonitor(int millisecond) {
        // Only the interval is kept; no sound-level callback ever reaches the event handler, where
        // Zego Express reports captured and remote levels at this interval.
        this.soundLevelInterval = millisecond;
    }

    public void stopSoundLevelMonitor() {
        this.soundLevelInterval = 0;
    }

    /** Logs in at once and tells the event handler so. */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        this.roomConfig = config;
        if (eventHandler != null) {
            // The handler hears LOGINED with error 0 at once, on the calling thread and with no
            // LOGINING step, where Zego Express logs in over the network and reports each state
            // later.
            eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
        }
    }

    public void logoutRoom() {
        String left = roomID;
        roomID = null;
        publishingStreamID = null;
        playingStreamIDs.clear();
        if (left != null && eventHandler != null) {
            eventHandler.onRoomStateChanged(left, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
        }
    }

    public void renewToken(String roomID, String token) {
        if (roomConfig != null && roomID.equals(this.roomID)) {
            roomConfig.token = token;
        }
    }

    public void muteMicrophone(boolean mute) {
        this.microphoneMuted = mute;
    }

    public void startPublishingStream(String streamID) {
        this.publishingStreamID = streamID;
    }

    public void stopPublishingStream() {
        this.publishingStreamID = null;
    }

    public void startPlayingStream(String streamID) {
        playingStreamIDs.add(streamID);
    }

    public void stopPlayingStream(String streamID) {
        playingStreamIDs.remove(streamID);
    }

    public void muteAllPlayAudioStreams(boolean mute) {
        this.allPlayAudioMuted = mute;
    }

    public void setAllPlayStreamVolume(int volume) {
        this.allPlayStreamVolume = volume;
    }

    public void setCaptureVolume(int volume) {
        this.captureVolume = volume;
    }

    public void enableAudioMixing(boolean enable) {
        this.audioMixing = enable;
    }

    public void enableHeadphoneMonitor(boolean enable) {
        this.headphoneMonitor = enable;
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
}
