/*
 * Binds a root container and two children for layouts whose roots differ in type. The variant
 * picks the cast getRoot applies: SquareRelativeLayout for 0, RelativeLayout for 1, ScrollView for
 * 2, and FrameLayout for 3 and any other value. inflate builds variant 3 from dialog_chat.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.daldevel.yangyang.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ScrollContainerBinding implements ViewBinding {
    // Which layout this binding was built for; several layouts share this class.
    public final int variant;

    public ScrollContainerBinding(ViewGroup rootGroup, View firstView, View secondView, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /** The room's chat dialog (dialog_chat): the tab strip over its pages. */
    public static ScrollContainerBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.daldevel.home.R.layout.dialog_chat, parent, false);
        // The view is added here only when requested, because inflation above always passes false.
        if (attachToParent) {
            parent.addView(view);
        }
        // Plain findViewById is used, so a missing tab_layout or view_pager leaves a null field
        // rather than throwing. The inflated root must be a FrameLayout.
        return new ScrollContainerBinding((FrameLayout) view, view.findViewById(com.daldevel.home.R.id.tab_layout),
                view.findViewById(com.daldevel.home.R.id.view_pager), 3);
    }

    /**
     * Both branches cast to FrameLayout, which is valid for variant 3 and any other variant whose
     * root is a FrameLayout.
     */
    public final FrameLayout getFrameRoot() {
        switch (this.variant) {
            case 3:
                return (FrameLayout) this.rootGroup;
            default:
                return (FrameLayout) this.rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (SquareRelativeLayout) this.rootGroup;
            case 1:
                return (RelativeLayout) this.rootGroup;
            case 2:
                return (ScrollView) this.rootGroup;
            case 3:
                return getFrameRoot();
            default:
                return getFrameRoot();
        }
    }

    public final ViewGroup rootGroup;

    public final View firstView;
    public final View secondView;
}
