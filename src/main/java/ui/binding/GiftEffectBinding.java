/*
 * Groups the animation views of layout_gift_effect under their RelativeLayout root. The caller
 * builds it from views it has already found; the class only stores them and exposes the root
 * through getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

// layout_gift_effect: the gift SVGA, the two level-notice SVGAs and the VAP player.
public final class GiftEffectBinding implements ViewBinding {
    public final RelativeLayout root;
    public final SVGAImageView svgaGift;
    public final SVGAImageView svgaLevelQuanfu;
    public final SVGAImageView svgaLevelRoom;
    public final AnimView vapPlayer;

    /**
     * The three SVGAImageView parameters share one type, so their order (gift, Quanfu, room) has
     * to be matched to the layout by hand.
     */
    public GiftEffectBinding(RelativeLayout root, SVGAImageView svgaGift, SVGAImageView svgaLevelQuanfu,
                             SVGAImageView svgaLevelRoom, AnimView vapPlayer) {
        this.root = root;
        this.svgaGift = svgaGift;
        this.svgaLevelQuanfu = svgaLevelQuanfu;
        this.svgaLevelRoom = svgaLevelRoom;
        this.vapPlayer = vapPlayer;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
