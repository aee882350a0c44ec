package room.dialog;

import com.opensource.svgaplayer.SVGAImageView;

import app.lifecycle.LifecycleCallbacks;
import app.util.StringUtils;
import ui.binding.GiftPanelBinding;

/**
 * Lifecycle hook for the gift panel's SVGA view. Only prepareView does any work; the other three
 * callbacks are empty.
 */
public final class SvgaCleanupCallback implements LifecycleCallbacks {
    public final GiftPanelBinding holder;

    public SvgaCleanupCallback(GiftPanelBinding giftPanelBinding) {
        this.holder = giftPanelBinding;
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void loadData() {
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void onPause() {
    }

    /**
     * Releases whatever listView is showing, then sets listView to clear its content once it is
     * detached from the window.
     */
    @Override // app.lifecycle.LifecycleCallbacks
    public final void prepareView() {
        SVGAImageView listView = (SVGAImageView) this.holder.listView;
        if (listView != null) {
            StringUtils.release(listView);
        }
        ((SVGAImageView) this.holder.listView).setClearsAfterDetached(true);
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void releaseResources() {
    }
}
