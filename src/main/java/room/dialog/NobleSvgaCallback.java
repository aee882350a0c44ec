package room.dialog;

import com.opensource.svgaplayer.SVGAImageView;
import com.daldevel.home.message.NobleAttachment;

import app.lifecycle.ImageMemoryCache;
import app.lifecycle.SvgaDrawable;
import app.lifecycle.SvgaSource;
import app.util.click.ImageLoader;
import core.ImageLoaderHolder;
import ui.binding.RoomNoticeBinding;

/**
 * Fills the room notice buttonView with an SVGA animation that carries the noble's avatar.
 */
public final class NobleSvgaCallback implements com.opensource.svgaplayer.c_2.b_2 {
    public final NobleAttachment.NobleBean bean;
    public final RoomNoticeBinding holder;

    public NobleSvgaCallback(NobleAttachment.NobleBean nobleBean, RoomNoticeBinding roomNoticeBinding) {
        this.bean = nobleBean;
        this.holder = roomNoticeBinding;
    }

    @Override // com.opensource.svgaplayer.c_2.b_2
    public final void a() {
    }

    @Override // com.opensource.svgaplayer.c_2.b_2
    public final void b(SvgaSource svgaSource) {
        // Each load gets a fresh cache that holds only the avatar, registered under the key
        // "head_l". The drawable is built from both the source and this cache.
        ImageMemoryCache imageMemoryCache = new ImageMemoryCache();
        ImageLoaderHolder imageLoaderHolder = ImageLoader.roundedOptions;
        // getAvatar is resolved to a full URL before it is stored.
        imageMemoryCache.setImage(ImageLoader.resolveUrl(this.bean.getAvatar()), "head_l");
        SvgaDrawable svgaDrawable = new SvgaDrawable(svgaSource, imageMemoryCache);
        ((SVGAImageView) this.holder.buttonView).setImageDrawable(svgaDrawable);
        ((SVGAImageView) this.holder.buttonView).e();
    }
}
