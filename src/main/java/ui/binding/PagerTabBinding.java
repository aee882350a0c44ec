/*
 * Binds three layouts, marking each with variant 0, 1 or 2 from its constructor. In variants 0 and
 * 2 the root is rootLayout, but in variant 1 the root is the RelativeLayout stored in imageView
 * and rootLayout is a child, so getRoot branches on variant.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

public final class PagerTabBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;

    public PagerTabBinding(LinearLayout rootLayout, ImageView imageView, TextView titleText, TextView relativeView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.relativeView = relativeView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 1:
                // Variant 1 stores its root RelativeLayout in imageView, so this cast holds only
                // there.
                return (RelativeLayout) this.imageView;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Variant 1: relativeView holds a ViewPager and titleText a RelativeLayout, so those fields
     * need casts that follow the variant.
     */
    public PagerTabBinding(RelativeLayout imageView, LinearLayout rootLayout, RelativeLayout titleText, ViewPager relativeView) {
        this.variant = 1;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.relativeView = relativeView;
    }

    public PagerTabBinding(LinearLayout rootLayout, ImageView imageView, RelativeLayout relativeView, TextView titleText) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.relativeView = relativeView;
        this.titleText = titleText;
    }

    public final LinearLayout rootLayout;

    public final View imageView;

    public final View relativeView;

    public final View titleText;
}
