/*
 * Parse callback for a noble-notice animation. Once the animation is parsed, it swaps the member's
 * avatar into the animation and plays it on the notice's button view.
 */
package room.dialog;

import com.opensource.svgaplayer.SVGAImageView;
import com.daldevel.home.message.NobleAttachment;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util.click.ImageLoader;
import ui.binding.RoomNoticeBinding;

public final class NobleSvgaCallback implements SVGAParser.ParseCompletion {
    /**
     * Supplies the avatar that goes into the animation.
     */
    public final NobleAttachment.NobleBean bean;
    /**
     * Its buttonView must be an SVGAImageView, since onComplete casts it.
     */
    public final RoomNoticeBinding holder;

    public NobleSvgaCallback(NobleAttachment.NobleBean nobleBean, RoomNoticeBinding roomNoticeBinding) {
        this.bean = nobleBean;
        this.holder = roomNoticeBinding;
    }

    /**
     * A failed parse is ignored, and the view keeps whatever it showed before.
     */
    @Override
    public final void onError() {
    }

    @Override
    public final void onComplete(SVGAVideoEntity svgaSource) {
        SVGADynamicEntity imageMemoryCache = new SVGADynamicEntity();
        ImageLoader imageLoaderHolder = ImageLoader.INSTANCE;
        // The avatar address is passed through ImageLoader.resolveUrl and replaces the image keyed
        // "head_l" in the animation.
        imageMemoryCache.setDynamicImage(imageLoaderHolder.resolveUrl(this.bean.getAvatar()), "head_l");
        // The drawable combines the parsed animation with the dynamic entity, so the replacement
        // is applied when it draws.
        SVGADrawable svgaDrawable = new SVGADrawable(svgaSource, imageMemoryCache);
        ((SVGAImageView) this.holder.buttonView).setImageDrawable(svgaDrawable);
        ((SVGAImageView) this.holder.buttonView).startAnimation();
    }
}
