package room.dialog;

import com.opensource.svgaplayer.SVGAImageView;

import app.lifecycle.SvgaDrawable;
import app.lifecycle.SvgaSource;
import ui.binding.ScrollContainerBinding;

/**
 * Puts a loaded SVGA animation into the scroll container's firstView.
 */
public final class SvgaDrawableCallback implements com.opensource.svgaplayer.c_2.b_2 {
    public final ScrollContainerBinding holder;

    public SvgaDrawableCallback(ScrollContainerBinding scrollContainerBinding) {
        this.holder = scrollContainerBinding;
    }

    @Override // com.opensource.svgaplayer.c_2.b_2
    public final void a() {
    }

    /**
     * Called with the loaded source. A new drawable is built each time and replaces the view's
     * current drawable.
     */
    @Override // com.opensource.svgaplayer.c_2.b_2
    public final void b(SvgaSource svgaSource) {
        SvgaDrawable svgaDrawable = new SvgaDrawable(svgaSource);
        ((SVGAImageView) this.holder.firstView).setImageDrawable(svgaDrawable);
        ((SVGAImageView) this.holder.firstView).e();
    }
}
