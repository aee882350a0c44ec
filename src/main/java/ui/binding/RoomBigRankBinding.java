/*
 * Binds the room's big rank screen. inflate creates the activity_room_big_rank tree, and bind
 * casts its root to RelativeLayout. bind then looks up the toolbar, two radio groups, the rlGold,
 * rlSilver and rlCopper blocks, the One, Two and Three sets of avatar, Nice and Gold views, and
 * the rank list. Lookups go straight to the constructor, which only stores them. Nothing is
 * checked for null, so a missing id leaves its field null, whereas ProfileBinding throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The room's big rank screen's views; the bottom bar is bound apart by UserProfileBinding. */
public final class RoomBigRankBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppToolBar toolbar;
    /**
     * rgRichCharmTop and rgRank are two RadioGroups, and the binding sets no listeners on them, so
     * switching between choices is handled by the caller.
     */
    public final RadioGroup rgRichCharmTop;
    public final RadioGroup rgRank;
    public final RelativeLayout rlGold;
    public final RelativeLayout rlSilver;
    public final RelativeLayout rlCopper;
    /**
     * The One, Two and Three triplets each hold a ConcealAvatarView, a ConcealTextView and a plain
     * TextView, and bind passes them in that order for each triplet.
     */
    public final ConcealAvatarView ivOneAvatar;
    public final ConcealTextView tvOneNice;
    public final TextView tvOneGold;
    public final ConcealAvatarView ivTwoAvatar;
    public final ConcealTextView tvTwoNice;
    public final TextView tvTwoGold;
    public final ConcealAvatarView ivThreeAvatar;
    public final ConcealTextView tvThreeNice;
    public final TextView tvThreeGold;
    /**
     * rvRank is the only RecyclerView here, and it needs its adapter from the caller.
     */
    public final RecyclerView rvRank;

    /**
     * Stores seventeen arguments in declaration order with no checks. Same-typed neighbours, such
     * as rlGold, rlSilver and rlCopper, still compile if swapped.
     */
    public RoomBigRankBinding(RelativeLayout rootView, AppToolBar toolbar, RadioGroup rgRichCharmTop, RadioGroup rgRank, RelativeLayout rlGold, RelativeLayout rlSilver, RelativeLayout rlCopper, ConcealAvatarView ivOneAvatar, ConcealTextView tvOneNice, TextView tvOneGold, ConcealAvatarView ivTwoAvatar, ConcealTextView tvTwoNice, TextView tvTwoGold, ConcealAvatarView ivThreeAvatar, ConcealTextView tvThreeNice, TextView tvThreeGold, RecyclerView rvRank) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rgRichCharmTop = rgRichCharmTop;
        this.rgRank = rgRank;
        this.rlGold = rlGold;
        this.rlSilver = rlSilver;
        this.rlCopper = rlCopper;
        this.ivOneAvatar = ivOneAvatar;
        this.tvOneNice = tvOneNice;
        this.tvOneGold = tvOneGold;
        this.ivTwoAvatar = ivTwoAvatar;
        this.tvTwoNice = tvTwoNice;
        this.tvTwoGold = tvTwoGold;
        this.ivThreeAvatar = ivThreeAvatar;
        this.tvThreeNice = tvThreeNice;
        this.tvThreeGold = tvThreeGold;
        this.rvRank = rvRank;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not applied against any
     * container.
     */
    public static RoomBigRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view by hand, so parent must be non-null
     * when attachToParent is true. bind runs after the view is already attached.
     */
    public static RoomBigRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_room_big_rank, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each generic findChildViewById result is cast to the matching parameter type. A null result
     * is passed through unchanged, and a view of the wrong class at an id throws
     * ClassCastException here. For example, if rl_copper is missing, rlCopper is null and only
     * code that touches it fails later.
     */
    public static RoomBigRankBinding bind(View view) {
        return new RoomBigRankBinding(
                (RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.rg_rich_charm_top),
                ViewBindings.findChildViewById(view, R.id.rg_rank),
                ViewBindings.findChildViewById(view, R.id.rl_gold),
                ViewBindings.findChildViewById(view, R.id.rl_silver),
                ViewBindings.findChildViewById(view, R.id.rl_copper),
                ViewBindings.findChildViewById(view, R.id.iv_one_avatar),
                ViewBindings.findChildViewById(view, R.id.tv_one_nice),
                ViewBindings.findChildViewById(view, R.id.tv_one_gold),
                ViewBindings.findChildViewById(view, R.id.iv_two_avatar),
                ViewBindings.findChildViewById(view, R.id.tv_two_nice),
                ViewBindings.findChildViewById(view, R.id.tv_two_gold),
                ViewBindings.findChildViewById(view, R.id.iv_three_avatar),
                ViewBindings.findChildViewById(view, R.id.tv_three_nice),
                ViewBindings.findChildViewById(view, R.id.tv_three_gold),
                ViewBindings.findChildViewById(view, R.id.rv_rank));
    }
}
