/*
 * Holds the four views of the activity_room_flow_water layout: a LinearLayout root with a toolbar,
 * a tab layout and a ViewPager2. Callers either inflate the layout, which passes the new view to
 * bind, or call bind on a view inflated elsewhere. bind looks up each child by id and stores it,
 * and getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.CusTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The room flow-water screen's views. */
public final class ActivityRoomFlowWaterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final CusTabLayout tabLayout;
    public final ViewPager2 viewPager2;

    public ActivityRoomFlowWaterBinding(LinearLayout rootView, AppToolBar toolbar, CusTabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRoomFlowWaterBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout params are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityRoomFlowWaterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and is done by hand below. Inflating with attach true would
        // return the parent, not the layout root that bind casts.
        View view = inflater.inflate(R.layout.activity_room_flow_water, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRoomFlowWaterBinding bind(View view) {
        return new ActivityRoomFlowWaterBinding(
                (LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.tab_layout),
                ViewBindings.findChildViewById(view, R.id.view_pager2));
    }
}
