package app.home.ui;

import com.opensource.svgaplayer.SVGAImageView;

import app.lifecycle.LifecycleCallbacks;
import ui.binding.GiftOverlayBinding;
import tools.StringUtils;

/**
 * Only prepareView does any work. The other lifecycle hooks are empty.
 */
public final class SvgaLifecycleCallback implements LifecycleCallbacks {
    public final PartyRoomFragment fragment;

    public SvgaLifecycleCallback(PartyRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void prepareView() {
        // The cast requires the fragment's binding to be a GiftOverlayBinding. Any other binding
        // type throws ClassCastException here.
        SVGAImageView svgaView = ((GiftOverlayBinding) fragment.getMBinding()).svgaView;
        if (svgaView != null){
            StringUtils.release(svgaView);
        }
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void releaseResources() {
    }
}
