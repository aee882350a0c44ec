/*
 * Holds the views of the activity_room_invite layout: a toolbar, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. The views come either from inflating the layout and
 * binding the result, or from binding a given view. In both cases each child is found by id and
 * stored in a public final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevel.yangyang.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The invite-to-mic member list's views. */
public final class ActivityRoomInviteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final SmartRefreshLayout smartRefresh;
    public final RecyclerView rvInvite;

    public ActivityRoomInviteBinding(LinearLayout rootView, AppToolBar toolbar, SmartRefreshLayout smartRefresh, RecyclerView rvInvite) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.smartRefresh = smartRefresh;
        this.rvInvite = rvInvite;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoomInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Adding to it happens below, after inflation,
        // so view is always the inflated root.
        View view = inflater.inflate(R.layout.activity_room_invite, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRoomInviteBinding bind(View view) {
        // findChildViewById returns null for an id it cannot find, and no check follows, so a
        // field may be null. A root that is not a LinearLayout makes the cast throw
        // ClassCastException.
        return new ActivityRoomInviteBinding(
                (LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.smart_refresh),
                ViewBindings.findChildViewById(view, R.id.rv_invite));
    }
}
