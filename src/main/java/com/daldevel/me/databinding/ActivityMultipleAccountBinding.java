/*
 * Gives the multiple account screen typed access to its RecyclerView and toolbar from
 * activity_multiple_account. bind looks up rv_list before toolbar. It returns a binding only when
 * both are found, and otherwise throws naming the first missing id.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;

// Binding of R.layout.activity_multiple_account: the views the screen reaches.
public final class ActivityMultipleAccountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvList;
    public final AppToolBar toolbar;

    /**
     * Public, so callers may pass views in directly; only bind checks that they are non-null.
     */
    public ActivityMultipleAccountBinding(LinearLayout rootView, RecyclerView rvList, AppToolBar toolbar) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMultipleAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMultipleAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_multiple_account, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it after the
        // root is inflated unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMultipleAccountBinding bind(View rootView) {
        int id = 0;
        missing: {
            // Checked first, so a layout missing both views reports rv_list rather than toolbar.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            return new ActivityMultipleAccountBinding((LinearLayout) rootView, rvList, toolbar);
        }
        // id is the failed lookup's id here; getResourceName turns it into the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
