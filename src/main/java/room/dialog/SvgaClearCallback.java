package room.dialog;

import com.opensource.svgaplayer.SVGAImageView;

import app.lifecycle.LifecycleCallbacks;
import app.util.StringUtils;
import ui.binding.RoomNoticeBinding;

/**
 * Lifecycle hook for the room notice's SVGA buttonView. Only prepareView does any work.
 */
public final class SvgaClearCallback implements LifecycleCallbacks {
    public final RoomNoticeBinding holder;

    public SvgaClearCallback(RoomNoticeBinding roomNoticeBinding) {
        this.holder = roomNoticeBinding;
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void loadData() {
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void onPause() {
    }

    /**
     * Releases buttonView when it is present. Unlike the other cleanup hooks, it does not set
     * clear-after-detach.
     */
    @Override // app.lifecycle.LifecycleCallbacks
    public final void prepareView() {
        SVGAImageView buttonView = (SVGAImageView) this.holder.buttonView;
        if (buttonView != null) {
            StringUtils.release(buttonView);
        }
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public final void releaseResources() {
    }
}
