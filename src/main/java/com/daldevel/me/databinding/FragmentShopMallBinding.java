/*
 * Collects thirteen child views under one RelativeLayout root, among them three SVGAImageView
 * slots, an animplayer AnimView, and the pager and tab strip. inflate creates the
 * fragment_shop_mall tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and fails on the first absent view. The constructor only stores what bind found, and
 * because the fields are public and final, screen code reads them directly without repeating the
 * lookups.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.daldevel.yangyang.widget.CusTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;

// Binding of R.layout.fragment_shop_mall (the dress-up page: preview on top, category tabs and pages
// below): the views ShopMallFragment and its listeners reach.
public final class FragmentShopMallBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivAvatar;
    public final TextView tvBubble;
    /**
     * One of three SVGAImageView slots, alongside svgaPlayer and svgaHeadwear. Each has its own
     * id, so starting an animation in one leaves the other two untouched.
     */
    public final SVGAImageView svgaFlowlight;
    public final ViewPager2 viewPager2;
    public final CusTabLayout tabLayout;
    public final SVGAImageView svgaPlayer;
    /**
     * Typed as the animplayer library's AnimView rather than SVGAImageView, so it takes that
     * library's playback calls; it is found under vap_player.
     */
    public final AnimView vapPlayer;
    public final TextView tvGiftKing;
    public final ImageView ivUserCardBg;
    public final SVGAImageView svgaHeadwear;
    public final ImageView ivUserHeadWear;
    public final RelativeLayout rlUserHead;
    public final FrameLayout flGiftKing;

    public FragmentShopMallBinding(RelativeLayout rootView, ImageView ivAvatar, TextView tvBubble, SVGAImageView svgaFlowlight, ViewPager2 viewPager2, CusTabLayout tabLayout, SVGAImageView svgaPlayer, AnimView vapPlayer, TextView tvGiftKing, ImageView ivUserCardBg, SVGAImageView svgaHeadwear, ImageView ivUserHeadWear, RelativeLayout rlUserHead, FrameLayout flGiftKing) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvBubble = tvBubble;
        this.svgaFlowlight = svgaFlowlight;
        this.viewPager2 = viewPager2;
        this.tabLayout = tabLayout;
        this.svgaPlayer = svgaPlayer;
        this.vapPlayer = vapPlayer;
        this.tvGiftKing = tvGiftKing;
        this.ivUserCardBg = ivUserCardBg;
        this.svgaHeadwear = svgaHeadwear;
        this.ivUserHeadWear = ivUserHeadWear;
        this.rlUserHead = rlUserHead;
        this.flGiftKing = flGiftKing;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentShopMallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params for the root
     * without attaching it. Attaching, when asked, happens through addView, so the returned view
     * is still the layout root that bind expects.
     */
    public static FragmentShopMallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shop_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves thirteen ids in the order shown. The first null breaks out of the labeled block and
     * the throw reports that id, so if svga_player and fl_gift_king are both absent, the message
     * names svga_player.
     */
    public static FragmentShopMallBinding bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missing;
            }
            id = R.id.tv_bubble;
            TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
            if (tvBubble == null) {
                break missing;
            }
            id = R.id.svga_flowlight;
            SVGAImageView svgaFlowlight = ViewBindings.findChildViewById(rootView, id);
            if (svgaFlowlight == null) {
                break missing;
            }
            id = R.id.view_pager2;
            // The generic lookup takes its type from the variable, so a view of another class
            // under this id throws ClassCastException here instead of reaching the null check.
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missing;
            }
            id = R.id.tab_layout;
            CusTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missing;
            }
            id = R.id.svga_player;
            SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
            if (svgaPlayer == null) {
                break missing;
            }
            id = R.id.vap_player;
            AnimView vapPlayer = ViewBindings.findChildViewById(rootView, id);
            if (vapPlayer == null) {
                break missing;
            }
            id = R.id.tv_gift_king;
            TextView tvGiftKing = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftKing == null) {
                break missing;
            }
            id = R.id.iv_user_card_bg;
            ImageView ivUserCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCardBg == null) {
                break missing;
            }
            id = R.id.svga_headwear;
            SVGAImageView svgaHeadwear = ViewBindings.findChildViewById(rootView, id);
            if (svgaHeadwear == null) {
                break missing;
            }
            id = R.id.iv_user_head_wear;
            ImageView ivUserHeadWear = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeadWear == null) {
                break missing;
            }
            id = R.id.rl_user_head;
            RelativeLayout rlUserHead = ViewBindings.findChildViewById(rootView, id);
            if (rlUserHead == null) {
                break missing;
            }
            id = R.id.fl_gift_king;
            FrameLayout flGiftKing = ViewBindings.findChildViewById(rootView, id);
            if (flGiftKing == null) {
                break missing;
            }
            // The root cast requires the top view of fragment_shop_mall to be a RelativeLayout;
            // getRoot returns that typed root.
            return new FragmentShopMallBinding((RelativeLayout) rootView, ivAvatar, tvBubble, svgaFlowlight, viewPager2, tabLayout, svgaPlayer, vapPlayer, tvGiftKing, ivUserCardBg, svgaHeadwear, ivUserHeadWear, rlUserHead, flGiftKing);
        }
        // id always holds the last attempted lookup here, since each break follows its own
        // assignment. getResourceName turns it into a readable name such as
        // "<package>:id/tv_bubble".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
