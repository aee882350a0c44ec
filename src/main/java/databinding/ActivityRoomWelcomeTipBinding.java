/*
 * Holds the views of the activity_room_welcome_tip layout: an EditText and a toolbar under a
 * LinearLayout root. bind finds them by id, either after inflate or on a given view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.daldevel.yangyang.widget.AppToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The room welcome-tip screen's views. */
public final class ActivityRoomWelcomeTipBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etContent;
    public final AppToolBar toolbar;

    public ActivityRoomWelcomeTipBinding(LinearLayout rootView, EditText etContent, AppToolBar toolbar) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomWelcomeTipBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root keeps no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityRoomWelcomeTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, then attached by hand, so bind always sees the layout
        // root.
        View view = inflater.inflate(R.layout.activity_room_welcome_tip, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRoomWelcomeTipBinding bind(View view) {
        // Here the EditText comes before the toolbar, unlike the other room bindings, to match
        // this constructor's parameter order.
        return new ActivityRoomWelcomeTipBinding(
                (LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.et_content),
                ViewBindings.findChildViewById(view, R.id.toolbar));
    }
}
