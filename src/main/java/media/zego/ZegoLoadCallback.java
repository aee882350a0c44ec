/*
 * Passes the media player's load-resource error code straight to
 * ZegoAudioRoomManager.startMixingPlayback, with no checking or mapping of its own.
 */
package media.zego;

import com.daldevel.home.manager.zego.ZegoAudioRoomManager;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;

public final class ZegoLoadCallback implements IZegoMediaPlayerLoadResourceCallback {

    @Override
    public final void onLoadResourceCallback(int errorCode) {
        ZegoAudioRoomManager.startMixingPlayback(errorCode);
    }
}
