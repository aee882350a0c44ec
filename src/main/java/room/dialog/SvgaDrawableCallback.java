/*
 * Parse callback for the scroll container. It wraps the parsed animation in a drawable with no
 * dynamic replacements, then plays it on firstView.
 */
package room.dialog;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import ui.binding.ScrollContainerBinding;

public final class SvgaDrawableCallback implements SVGAParser.ParseCompletion {
    public final ScrollContainerBinding holder;

    public SvgaDrawableCallback(ScrollContainerBinding scrollContainerBinding) {
        this.holder = scrollContainerBinding;
    }

    /**
     * Parse failures are ignored, so firstView keeps its current content.
     */
    @Override
    public final void onError() {
    }

    @Override
    public final void onComplete(SVGAVideoEntity svgaSource) {
        // Only the parsed animation is used here, without image or text overrides.
        SVGADrawable svgaDrawable = new SVGADrawable(svgaSource);
        ((SVGAImageView) this.holder.firstView).setImageDrawable(svgaDrawable);
        ((SVGAImageView) this.holder.firstView).startAnimation();
    }
}
