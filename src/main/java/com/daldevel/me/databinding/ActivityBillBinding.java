/*
 * Gives the bill screen typed access to its toolbar, tab strip and ViewPager2 from activity_bill.
 * inflate builds the view tree and hands it to bind, which finds the three views in the order
 * toolbar, tab layout, pager and throws naming the first one absent.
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

// Binding of R.layout.activity_bill: the views the screen reaches.
public final class ActivityBillBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final CusTabLayout tabLayout;
    public final ViewPager2 viewPager2;

    private ActivityBillBinding(LinearLayout rootView, AppToolBar toolbar, CusTabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lends LayoutParams here; the root is attached by addView
        // below, and a null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillBinding bind(View rootView) {
        int id = 0;
        // Each lookup first stores its id here, so a break leaves the id of the missing view for
        // the message below.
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
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missing;
            }
            // Reached only when all three lookups returned views; the cast requires the layout
            // root to be a LinearLayout.
            return new ActivityBillBinding((LinearLayout) rootView, toolbar, tabLayout, viewPager2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
