/*
 * Binds activity_union_sort: a LinearLayout root with an EditText, a CusTabLayout, an AppToolBar,
 * a DrawableTextView and a ViewPager2. The inflate overloads inflate without attaching, optionally
 * add the root to a parent, then call bind. bind looks up the five ids in order and stops at the
 * first one not found.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.CusTabLayout;
import com.daldevel.yangyang.widget.DrawableTextView;

// Binding of R.layout.activity_union_sort: the views the screen reaches.
public final class UnionSortBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etUnionSearch;
    public final CusTabLayout tabLayout;
    public final AppToolBar toolbar;
    public final DrawableTextView tvSearch;
    public final ViewPager2 viewPage2;

    public UnionSortBinding(LinearLayout rootView, EditText etUnionSearch, CusTabLayout tabLayout, AppToolBar toolbar, DrawableTextView tvSearch, ViewPager2 viewPage2) {
        this.rootView = rootView;
        this.etUnionSearch = etUnionSearch;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.viewPage2 = viewPage2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UnionSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnionSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams made by the parent,
        // while inflate still returns the root itself. addView below does the attaching, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_union_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnionSortBinding bind(View rootView) {
        // The starting value is replaced before any check, so the message always carries the id of
        // the lookup that failed.
        int id = 0;
        missing: {
            id = R.id.et_union_search;
            EditText etUnionSearch = ViewBindings.findChildViewById(rootView, id);
            if (etUnionSearch == null) {
                break missing;
            }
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
            id = R.id.tv_search;
            DrawableTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missing;
            }
            // Last check. If it fails, the four views already found are dropped and no binding is
            // built.
            id = R.id.view_page2;
            ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPage2 == null) {
                break missing;
            }
            // Fails with ClassCastException if the root is not a LinearLayout.
            return new UnionSortBinding((LinearLayout) rootView, etUnionSearch, tabLayout, toolbar, tvSearch, viewPage2);
        }
        // getResourceName gives the full name of the missing id, for example one ending in
        // id/view_page2 when the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
