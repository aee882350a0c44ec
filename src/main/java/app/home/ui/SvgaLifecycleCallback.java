/*
 * Releases the SVGA view in PartyRoomFragment's gift overlay through StringUtils once the
 * animation finishes playing.
 */
package app.home.ui;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import ui.binding.GiftOverlayBinding;
import tools.StringUtils;

/**
 * The flow light's playback callback. Only onFinished does any work. The other hooks are empty.
 */
public final class SvgaLifecycleCallback implements SVGACallback {
    public final PartyRoomFragment fragment;

    public SvgaLifecycleCallback(PartyRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onFinished() {
        // The fragment's binding must be a GiftOverlayBinding or the cast throws
        // ClassCastException. A null svgaView is skipped.
        SVGAImageView svgaView = ((GiftOverlayBinding) fragment.getMBinding()).svgaView;
        if (svgaView != null){
            StringUtils.release(svgaView);
        }
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
