package room.dialog;

import com.opensource.svgaplayer.SVGAImageView;

import app.lifecycle.LifecycleCallbacks;
import app.util.StringUtils;
import ui.binding.ScrollContainerBinding;

/**
 * Lifecycle hook for the scroll container's SVGA view. Only prepareView does any work; the other
 * three callbacks are empty.
 */
public final class SvgaViewCleanup implements LifecycleCallbacks {
    public final ScrollContainerBinding holder;

    public SvgaViewCleanup(ScrollContainerBinding scrollContainerBinding) {
        this.holder = scrollContainerBinding;
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void loadData() {
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void onPause() {
    }

    /**
     * Releases whatever firstView is showing, then sets firstView to clear once it is detached.
     */
    @Override // app.lifecycle.LifecycleCallbacks
    public final void prepareView() {
        SVGAImageView firstView = (SVGAImageView) this.holder.firstView;
        if (firstView != null) {
            StringUtils.release(firstView);
        }
        ((SVGAImageView) this.holder.firstView).setClearsAfterDetached(true);
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void releaseResources() {
    }
}
