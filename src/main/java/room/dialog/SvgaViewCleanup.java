package room.dialog;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import tools.StringUtils;
import ui.binding.ScrollContainerBinding;

/**
 * Playback callback for the scroll container's SVGA view. Only onFinished does any work; the other
 * three callbacks are empty.
 */
public final class SvgaViewCleanup implements SVGACallback {
    public final ScrollContainerBinding holder;

    public SvgaViewCleanup(ScrollContainerBinding scrollContainerBinding) {
        this.holder = scrollContainerBinding;
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onPause() {
    }

    /**
     * Releases whatever firstView is showing, then sets firstView to clear once it is detached.
     */
    @Override
    public final void onFinished() {
        SVGAImageView firstView = (SVGAImageView) this.holder.firstView;
        if (firstView != null) {
            StringUtils.release(firstView);
        }
        ((SVGAImageView) this.holder.firstView).setClearsAfterDetached(true);
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
