/*
 * Holds the room-background picker's root, list and toolbar. inflate loads activity_room_select_bg
 * unattached and adds it to a parent only on request. bind then reads the two children by id into
 * the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevel.yangyang.widget.AppToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The room background picker's views. */
public final class ActivityRoomSelectBgBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvBg;
    public final AppToolBar toolbar;

    public ActivityRoomSelectBgBinding(LinearLayout rootView, RecyclerView rvBg, AppToolBar toolbar) {
        this.rootView = rootView;
        this.rvBg = rvBg;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomSelectBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoomSelectBgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.activity_room_select_bg, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRoomSelectBgBinding bind(View view) {
        // The root must be a LinearLayout for the cast. If rv_bg or toolbar is absent from the
        // layout, that field is stored as null.
        return new ActivityRoomSelectBgBinding(
                (LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.rv_bg),
                ViewBindings.findChildViewById(view, R.id.toolbar));
    }
}
