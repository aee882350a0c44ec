/*
 * Binds toolbar-like layouts made of a root group, three views and a title across variants 0 to 5.
 * getRoot routes variants 0 and 1, and unknown values, through getLinearRoot, and variants 2 to 5
 * through getRelativeRoot. Each helper casts rootGroup the same way whatever its switch picks, so
 * the variant must match the root's real type. The typed constructors fix variants 0, 3 and 5, and
 * the general one accepts any variant.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.daldevel.yangyang.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding2 implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;
    public final ViewGroup rootGroup;

    /**
     * General constructor: secondView must be an ImageView, while firstView and thirdView may be
     * any view.
     */
    public ToolbarBinding2(ViewGroup rootGroup, View firstView, ImageView secondView, View thirdView, TextView titleText, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.titleText = titleText;
    }

    /**
     * Every branch casts to LinearLayout, so this is valid only when rootGroup is one.
     */
    public final LinearLayout getLinearRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootGroup;
            case 1:
                return (LinearLayout) this.rootGroup;
            default:
                return (LinearLayout) this.rootGroup;
        }
    }

    /**
     * Every branch casts to RelativeLayout; for example, variant 5 reaches the default branch here
     * and gets the same cast.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.variant) {
            case 2:
                return (RelativeLayout) this.rootGroup;
            case 3:
                return (RelativeLayout) this.rootGroup;
            case 4:
                return (RelativeLayout) this.rootGroup;
            default:
                return (RelativeLayout) this.rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getLinearRoot();
            case 1:
                return getLinearRoot();
            case 2:
                return getRelativeRoot();
            case 3:
                return getRelativeRoot();
            case 4:
                return getRelativeRoot();
            case 5:
                return getRelativeRoot();
            default:
                return getLinearRoot();
        }
    }

    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final TextView titleText;

    /**
     * Variant 0: firstView is a LinearLayout and thirdView a ShapeableImageView.
     */
    public ToolbarBinding2(LinearLayout rootGroup, ShapeableImageView thirdView, ImageView secondView, LinearLayout firstView, TextView titleText) {
        this.variant = 0;
        this.rootGroup = rootGroup;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.firstView = firstView;
        this.titleText = titleText;
    }

    /**
     * Variant 3: firstView is an EditText, and secondView and thirdView are DrawableTextViews.
     */
    public ToolbarBinding2(RelativeLayout rootGroup, EditText firstView, DrawableTextView thirdView, DrawableTextView secondView, TextView titleText) {
        this.variant = 3;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.titleText = titleText;
    }

    /**
     * Variant 5: firstView and thirdView are TextViews under a RelativeLayout root.
     */
    public ToolbarBinding2(RelativeLayout rootGroup, ImageView secondView, TextView titleText, TextView firstView, TextView thirdView) {
        this.variant = 5;
        this.rootGroup = rootGroup;
        this.secondView = secondView;
        this.titleText = titleText;
        this.firstView = firstView;
        this.thirdView = thirdView;
    }
}
