/*
 * Wraps a root group and one content view, with the variant choosing getRoot's cast:
 * SquareRelativeLayout for 0, LinearLayout for 1 and RelativeLayout for any other value.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daldevel.yangyang.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SquareCardBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;

    /**
     * Arguments come in the order variant, content view, root, which differs from the other
     * bindings, so the view and group must not be swapped.
     */
    public SquareCardBinding(int variant, View view, ViewGroup viewGroup) {
        this.variant = variant;
        this.rootGroup = viewGroup;
        this.contentView = view;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (SquareRelativeLayout) this.rootGroup;
            case 1:
                return (LinearLayout) this.rootGroup;
            default:
                return (RelativeLayout) this.rootGroup;
        }
    }

    public final ViewGroup rootGroup;
    public final View contentView;
}
