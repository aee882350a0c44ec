/*
 * Gives its screen typed access to the toolbar, CusTabLayout and ViewPager2 from
 * activity_fans_friend_attention. inflate builds the tree, and bind checks the three ids in order.
 * It returns a binding only when all three exist and otherwise throws with the name of the first
 * missing one.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.CusTabLayout;

// Binding of R.layout.activity_fans_friend_attention: the views the screen reaches.
public final class ActivityFansFriendAttentionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final CusTabLayout tabLayout;
    /**
     * Bound from R.id.view_page2; the bill layout's pager uses view_pager2, so each binding needs
     * its own id name.
     */
    public final ViewPager2 viewPage2;

    private ActivityFansFriendAttentionBinding(LinearLayout rootView, AppToolBar toolbar, CusTabLayout tabLayout, ViewPager2 viewPage2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPage2 = viewPage2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFansFriendAttentionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root afterwards only when asked; a null parent is
     * fine unless attachToParent is true.
     */
    public static ActivityFansFriendAttentionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fans_friend_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFansFriendAttentionBinding bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tab_layout;
            CusTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missing;
            }
            id = R.id.view_page2;
            ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPage2 == null) {
                break missing;
            }
            // Only reached after all three lookups succeed; the cast needs a LinearLayout root.
            return new ActivityFansFriendAttentionBinding((LinearLayout) rootView, toolbar, tabLayout, viewPage2);
        }
        // id is left at the id whose lookup failed, for example R.id.tab_layout when the toolbar
        // exists but the tab strip does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
