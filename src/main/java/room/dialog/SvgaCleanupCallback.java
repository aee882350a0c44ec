package room.dialog;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import tools.StringUtils;
import ui.binding.GiftPanelBinding;

/**
 * Playback callback for the gift panel's SVGA view. Only onFinished does any work; the other three
 * callbacks are empty.
 */
public final class SvgaCleanupCallback implements SVGACallback {
    public final GiftPanelBinding holder;

    public SvgaCleanupCallback(GiftPanelBinding giftPanelBinding) {
        this.holder = giftPanelBinding;
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onPause() {
    }

    /**
     * Releases whatever listView is showing, then sets listView to clear its content once it is
     * detached from the window.
     */
    @Override
    public final void onFinished() {
        SVGAImageView listView = (SVGAImageView) this.holder.listView;
        if (listView != null) {
            StringUtils.release(listView);
        }
        ((SVGAImageView) this.holder.listView).setClearsAfterDetached(true);
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
