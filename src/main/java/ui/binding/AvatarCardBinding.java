package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;
import com.tencent.qgame.animplayer.AnimView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. Fields are typed as common supertypes because the two
 * constructors pass different widget classes for the same field.
 */
public final class AvatarCardBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;
    public final RelativeLayout rootLayout;

    /**
     * Variant 0. The argument order differs from the variant-1 constructor, so match call sites by
     * type, not by position.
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
     * Variant 1. Here avatarView, bottomView and badgeView are RecyclerViews and titleView is an
     * AnimView, so callers must cast according to the variant.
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
     * Both variants keep their root in rootLayout, so the switch has only a default branch.
     */
    public final RelativeLayout getRootLayout() {
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return getRootLayout();
        }
    }

    /**
     * Declared as View because variant 0 and variant 1 store different widget types here.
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
