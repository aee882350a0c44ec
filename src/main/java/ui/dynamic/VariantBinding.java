/*
 * Gives one binding type to several small layouts whose root class differs. The general
 * constructor takes variant from the caller, while the two fixed ones set 0 for a LinearLayout
 * root and 4 for a RelativeLayout root. getRoot picks how to cast group by variant.
 */
package ui.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.libpag.PAGImageView;

public final class VariantBinding implements ViewBinding {
    public final View first;

    public final ViewGroup group;

    public final int variant;

    public final View second;

    public final View third;

    /**
     * Nothing checks that variant matches the class of group; keeping them paired is up to the
     * caller.
     */
    public VariantBinding(ViewGroup group, View first, View second, View third, int variant) {
        this.variant = variant;
        this.group = group;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public VariantBinding(LinearLayout group, EditText second, LinearLayout first, TextView third) {
        this.variant = 0;
        this.group = group;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public VariantBinding(RelativeLayout group, TextView third, PAGImageView first, TextView second) {
        this.variant = 4;
        this.group = group;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public final LinearLayout getLinearLayout() {
        switch (this.variant) {
            default:
                return (LinearLayout)this.group;
        }
    }

    public final RelativeLayout getRelativeLayout() {
        switch (this.variant) {
            default:
                return (RelativeLayout)this.group;
            case 1:
                return (RelativeLayout)this.group;
        }
    }

    @Override
    public final View getRoot() {
        // Variant 3 casts group to FrameLayout; 1, 2 and 4 cast it to RelativeLayout; 0 or any
        // other value casts it to LinearLayout. A group of another class makes the cast throw. For
        // example, the PAGImageView constructor sets 4, so getRoot returns its RelativeLayout.
        switch (this.variant) {
            default:
                return getLinearLayout();
            case 3:
                return (FrameLayout)this.group;
            case 4:
                return getRelativeLayout();
            case 0:
                return getLinearLayout();
            case 2:
                return getRelativeLayout();
            case 1:
                break;
        }
        return getRelativeLayout();
    }
}
