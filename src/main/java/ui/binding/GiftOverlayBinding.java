/*
 * Groups the views of a gift overlay layout: a root FrameLayout, a banner, a gift view, a bottom
 * LinearLayout and an SVGAImageView, plus two nested bindings. getRoot returns rootFrame, and the
 * nested bindings expose their own roots and children.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.daldevel.home.widget.gfit.GiftView;
import com.daldevel.yangyang.widget.Banner;

import androidx.viewbinding.ViewBinding;
import ui.dynamic.VariantBinding;

public final class GiftOverlayBinding implements ViewBinding {
    public GiftOverlayBinding(FrameLayout rootFrame, Banner bannerView, GiftView giftView, AvRoomBinding panelView, VariantBinding tickerView, LinearLayout bottomLayout, SVGAImageView svgaView) {
        this.rootFrame = rootFrame;
        this.bannerView = bannerView;
        this.giftView = giftView;
        this.panelView = panelView;
        this.tickerView = tickerView;
        this.bottomLayout = bottomLayout;
        this.svgaView = svgaView;
    }

    @Override
    public final View getRoot() {
        return this.rootFrame;
    }

    public final FrameLayout rootFrame;

    public final Banner bannerView;

    public final GiftView giftView;

    /**
     * A nested binding; its views are reached through its own fields rather than through this
     * class.
     */
    public final AvRoomBinding panelView;

    /**
     * Another nested binding, whose variant decides which layout its views come from.
     */
    public final VariantBinding tickerView;

    public final LinearLayout bottomLayout;
    public final SVGAImageView svgaView;
}
