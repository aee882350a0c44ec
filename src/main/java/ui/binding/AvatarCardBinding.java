/*
 * Holds references to the child views of two card and result layouts so callers can reach them
 * without repeated lookups, with variant telling the layouts apart. The first constructor records
 * variant 0 and the second variant 1. The same field names hold different widget types in each
 * variant, so a field declared as View must be cast by a caller who knows the variant. inflate
 * inflates the result layout, looks up each required child in a fixed order and passes them to the
 * variant-1 constructor. getRoot and getRootLayout return the same root for every variant.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;
import com.tencent.qgame.animplayer.AnimView;

import androidx.viewbinding.ViewBinding;

public final class AvatarCardBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;
    public final RelativeLayout rootLayout;

    /**
     * Variant 0: frameView is a plain View and containerView a RelativeLayout, while avatarView,
     * bottomView and titleView carry the widget types given here, so casts on the View-typed
     * fields must match these.
     */
    public AvatarCardBinding(RelativeLayout rootLayout, View frameView, RelativeLayout containerView, ConcealAvatarView avatarView, ImageView imageView, ImageView bottomView, LinearLayout leftPanel, LinearLayout rightPanel, ImageView badgeView, ImageView countView, ImageView iconView, ConcealTextView titleView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.frameView = frameView;
        this.containerView = containerView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.bottomView = bottomView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.badgeView = badgeView;
        this.countView = countView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Variant 1, built by inflate: containerView and frameView are FrameLayouts, avatarView,
     * bottomView and badgeView are RecyclerViews, countView and iconView are TextViews, and
     * titleView is an AnimView. The parameter order differs from variant 0, so arguments are
     * matched by position, not by name.
     */
    public AvatarCardBinding(RelativeLayout rootLayout, ImageView imageView, LinearLayout leftPanel, FrameLayout containerView, LinearLayout rightPanel, FrameLayout frameView, RecyclerView avatarView, RecyclerView bottomView, RecyclerView badgeView, TextView countView, TextView iconView, AnimView titleView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.leftPanel = leftPanel;
        this.containerView = containerView;
        this.rightPanel = rightPanel;
        this.frameView = frameView;
        this.avatarView = avatarView;
        this.bottomView = bottomView;
        this.badgeView = badgeView;
        this.countView = countView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Inflates the team-PK result card (dialog_group_pk_result) as variant 1. A missing child
     * throws NullPointerException naming it.
     */
    public static AvatarCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from parent without
        // adding the view; the add happens explicitly below, so a null parent is only usable when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_group_pk_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last id tried, so when a lookup returns null the break leaves it
        // naming the missing view for the exception message.
        int id;
        // Each null check breaks out of this labelled block, and the success path returns from
        // inside it, so falling out of the block means a view was missing.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) break missingId;
            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(root, id);
            if (llInfo == null) break missingId;
            id = R.id.ll_left;
            FrameLayout llLeft = ViewBindings.findChildViewById(root, id);
            if (llLeft == null) break missingId;
            id = R.id.ll_ranking;
            LinearLayout llRanking = ViewBindings.findChildViewById(root, id);
            if (llRanking == null) break missingId;
            id = R.id.ll_right;
            FrameLayout llRight = ViewBindings.findChildViewById(root, id);
            if (llRight == null) break missingId;
            id = R.id.rv_left;
            RecyclerView rvLeft = ViewBindings.findChildViewById(root, id);
            if (rvLeft == null) break missingId;
            id = R.id.rv_right;
            RecyclerView rvRight = ViewBindings.findChildViewById(root, id);
            if (rvRight == null) break missingId;
            id = R.id.rv_success;
            RecyclerView rvSuccess = ViewBindings.findChildViewById(root, id);
            if (rvSuccess == null) break missingId;
            id = R.id.tv_charm_value;
            TextView tvCharmValue = ViewBindings.findChildViewById(root, id);
            if (tvCharmValue == null) break missingId;
            id = R.id.tv_success_name;
            TextView tvSuccessName = ViewBindings.findChildViewById(root, id);
            if (tvSuccessName == null) break missingId;
            id = R.id.vap_player;
            AnimView vapPlayer = ViewBindings.findChildViewById(root, id);
            if (vapPlayer == null) break missingId;
            // The root must be a RelativeLayout or the cast throws ClassCastException. The
            // arguments map iv_close to imageView, ll_info to leftPanel, ll_left to containerView,
            // and so on through vap_player to titleView.
            return new AvatarCardBinding((RelativeLayout) root, ivClose, llInfo, llLeft, llRanking, llRight,
                    rvLeft, rvRight, rvSuccess, tvCharmValue, tvSuccessName, vapPlayer);
        }
        // Example: if rv_right is absent, id is R.id.rv_right at the break and the message carries
        // that resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Every variant falls to the default branch and returns rootLayout.
     */
    public final RelativeLayout getRootLayout() {
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        // Delegates to getRootLayout for every variant, so the ViewBinding root is always the same
        // RelativeLayout.
        switch (this.variant) {
            default:
                return getRootLayout();
        }
    }

    /**
     * Each field below is typed by the widest type shared across both variants; for example,
     * avatarView is a ConcealAvatarView in variant 0 and a RecyclerView in variant 1.
     */
    public final View frameView;
    public final ViewGroup containerView;
    public final View avatarView;
    public final ImageView imageView;
    public final View bottomView;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final View badgeView;
    public final View countView;
    public final View iconView;
    public final View titleView;
}
