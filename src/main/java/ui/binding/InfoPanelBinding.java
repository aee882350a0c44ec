/*
 * Binds panel layouts whose root may be a RelativeLayout or a LinearLayout. The variant is either
 * passed in through the general constructor or fixed at 0 by the typed one. getRoot returns
 * rootGroup as a RelativeLayout for variants 0 to 2 and as a LinearLayout for any other value, so
 * the variant passed must match the actual root type.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InfoPanelBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;
    public final ViewGroup rootGroup;

    /**
     * General constructor: the caller supplies the variant, which getRoot later uses to choose how
     * to cast rootGroup; for example, variant 3 needs a LinearLayout root.
     */
    public InfoPanelBinding(ViewGroup rootGroup, View contentView, TextView titleText, TextView subtitleText, TextView valueText, TextView iconView, View footerView,
                            int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.contentView = contentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.footerView = footerView;
    }

    /**
     * All three branches cast to RelativeLayout, so this is valid only when rootGroup is one,
     * which getRoot relies on for variants 0 to 2.
     */
    public final RelativeLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootGroup;
            case 1:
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
            case 2:
                return getRootLayout();
            default:
                // Any variant above 2 is treated as a LinearLayout root.
                return (LinearLayout) this.rootGroup;
        }
    }

    public final View contentView;
    public final TextView titleText;

    /**
     * Typed variant-0 constructor: iconView is a FrameLayout, footerView an ImageView and
     * contentView a RelativeLayout.
     */
    public InfoPanelBinding(RelativeLayout rootLayout, FrameLayout iconView, ImageView footerView, RelativeLayout contentView, TextView titleText, TextView subtitleText, TextView valueText) {
        this.variant = 0;
        this.rootGroup = rootLayout;
        this.contentView = contentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.footerView = footerView;
    }

    public final TextView subtitleText;
    public final TextView valueText;
    public final View iconView;
    public final View footerView;
}
