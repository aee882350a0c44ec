/*
 * Ties the tab strip, toolbar and ViewPager2 of the activity_shop_dress screen to fields under one
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * three ids in order and builds the instance only when all are present; otherwise it throws with
 * the first missing id.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.CusTabLayout;

// Binding of R.layout.activity_shop_dress: the views the screen reaches.
public final class ShopDressBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * tabLayout and viewPager2 are found separately; nothing here links tabs to pages.
     */
    public final CusTabLayout tabLayout;
    public final AppToolBar toolbar;
    public final ViewPager2 viewPager2;

    public ShopDressBinding(RelativeLayout rootView, CusTabLayout tabLayout, AppToolBar toolbar, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ShopDressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the return value is the layout root. addView attaches it
     * afterwards when asked, which needs a non-null parent.
     */
    public static ShopDressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_dress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopDressBinding bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.tab_layout;
            CusTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missing;
            }
            // The cast requires the root to be a RelativeLayout; getRoot exposes that typed view.
            return new ShopDressBinding((RelativeLayout) rootView, tabLayout, toolbar, viewPager2);
        }
        // If tab_layout is absent the message names it even when toolbar is also absent, since the
        // later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
