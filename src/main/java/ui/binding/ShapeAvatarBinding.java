/*
 * Binds avatar rows that hold an avatar, title, subtitle, price and badge under a root group. The
 * typed constructor fixes variant 0 with a RelativeLayout root, and the general one takes the
 * variant from the caller. getRoot casts rootGroup to RelativeLayout for variants 0 and 1 and to
 * LinearLayout for any other value.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.yangyang.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;

public final class ShapeAvatarBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;
    public final ViewGroup rootGroup;

    /**
     * The variant passed must match rootGroup's real type; for example, variant 2 needs a
     * LinearLayout root or getRoot throws ClassCastException.
     */
    public ShapeAvatarBinding(ViewGroup rootGroup, View avatarView, TextView titleText, TextView subtitleText, TextView priceText, View badgeView, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.avatarView = avatarView;
        this.priceText = priceText;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Both branches cast to RelativeLayout, so this is valid only when rootGroup is one.
     */
    public final RelativeLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootGroup;
            default:
                return (RelativeLayout) this.rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return (LinearLayout) this.rootGroup;
        }
    }

    public final View avatarView;
    public final TextView priceText;
    public final View badgeView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Variant 0: avatarView is a ShapeableImageView, and priceText and badgeView are
     * DrawableTextViews.
     */
    public ShapeAvatarBinding(RelativeLayout rootGroup, ShapeableImageView avatarView, DrawableTextView priceText, DrawableTextView badgeView, TextView titleText, TextView subtitleText) {
        this.variant = 0;
        this.rootGroup = rootGroup;
        this.avatarView = avatarView;
        this.priceText = priceText;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
