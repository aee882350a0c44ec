/*
 * Serves three layouts through one class, with variant 0, 1 or 2 set by whichever constructor
 * runs. The same field names hold different widget types per variant, so most fields are typed
 * View and callers cast according to the variant. getRoot picks the root per variant: leftLayout
 * for variants 0 and 2, and bottomLayout for variant 1.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.daldevel.yangyang.widget.ConcealAvatarView;
import com.daldevel.yangyang.widget.ConcealTextView;
import com.daldevel.yangyang.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;

public final class GiftPanelBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;

    /**
     * Variant 0: leftLayout is the root LinearLayout, listView a RecyclerView and bottomLayout a
     * RelativeLayout.
     */
    public GiftPanelBinding(LinearLayout leftLayout, ImageView iconImage, LinearLayout middleLayout, LinearLayout rightLayout, RelativeLayout bottomLayout, RecyclerView listView, TextView titleText, TextView subtitleText, TextView footerText, ImageView imageView) {
        this.variant = 0;
        this.leftLayout = leftLayout;
        this.iconImage = iconImage;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.imageView = imageView;
    }

    /**
     * Both branches cast leftLayout to LinearLayout, which holds for variants 0 and 2, whose
     * constructors take a LinearLayout there. In variant 1 leftLayout is a ConcealAvatarView, so
     * only variants 0 and 2 may call this.
     */
    public final LinearLayout getLeftLayout() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.leftLayout;
            default:
                return (LinearLayout) this.leftLayout;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getLeftLayout();
            // Variant 1's root is the RelativeLayout passed as bottomLayout, because its
            // leftLayout holds an avatar view.
            case 1:
                return (RelativeLayout) this.bottomLayout;
            default:
                return getLeftLayout();
        }
    }

    public final View leftLayout;
    public final ImageView iconImage;
    public final View middleLayout;
    public final View rightLayout;
    public final View bottomLayout;
    public final View listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ImageView imageView;

    /**
     * Variant 2: the root LinearLayout is leftLayout, rightLayout is a FrameLayout, imageView a
     * ShapeableImageView, and bottomLayout and listView are DrawableTextViews.
     */
    public GiftPanelBinding(LinearLayout leftLayout, LinearLayout middleLayout, FrameLayout rightLayout, ShapeableImageView imageView, ImageView iconImage, TextView titleText, DrawableTextView bottomLayout, TextView subtitleText, DrawableTextView listView, TextView footerText) {
        this.variant = 2;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.footerText = footerText;
    }

    /**
     * Variant 1: bottomLayout is the root RelativeLayout, leftLayout and rightLayout are avatar
     * views, middleLayout is a ShapeableImageView and listView an SVGAImageView, while
     * subtitleText and footerText are ConcealTextViews.
     */
    public GiftPanelBinding(RelativeLayout bottomLayout, ConcealAvatarView leftLayout, ShapeableImageView middleLayout, ConcealAvatarView rightLayout, SVGAImageView listView, ImageView iconImage, ConcealTextView subtitleText, TextView titleText, ImageView imageView, ConcealTextView footerText) {
        this.variant = 1;
        this.bottomLayout = bottomLayout;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.listView = listView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.imageView = imageView;
        this.footerText = footerText;
    }
}
