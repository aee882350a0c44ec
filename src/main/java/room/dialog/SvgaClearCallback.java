/*
 * On playback end, frees the notice button's animation through StringUtils.release. Repeat, pause
 * and step events do nothing.
 */
package room.dialog;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import tools.StringUtils;
import ui.binding.RoomNoticeBinding;

/**
 * Playback callback for the room notice's SVGA buttonView. Only onFinished does any work.
 */
public final class SvgaClearCallback implements SVGACallback {
    /**
     * Its buttonView is cast to SVGAImageView when playback finishes.
     */
    public final RoomNoticeBinding holder;

    public SvgaClearCallback(RoomNoticeBinding roomNoticeBinding) {
        this.holder = roomNoticeBinding;
    }

    /**
     * Nothing is released on a repeat, only once playback finishes.
     */
    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onFinished() {
        // A null buttonView skips the release call.
        SVGAImageView buttonView = (SVGAImageView) this.holder.buttonView;
        if (buttonView != null) {
            StringUtils.release(buttonView);
        }
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
