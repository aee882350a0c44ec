/*
 * Gives the family member list screen typed access to its toolbar, SmartRefreshLayout and
 * RecyclerView from activity_family_member. bind finds them in that order and either returns a
 * binding holding all three or throws naming the first id not found. The inflate overloads only
 * build the view tree and pass its root to bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Binding of R.layout.activity_family_member: the views the screen reaches.
public final class ActivityFamilyMemberBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    /**
     * Looked up before rvMember, so if both are absent the error names smart_refresh.
     */
    public final SmartRefreshLayout smartRefresh;
    public final RecyclerView rvMember;

    private ActivityFamilyMemberBinding(LinearLayout rootView, AppToolBar toolbar, SmartRefreshLayout smartRefresh, RecyclerView rvMember) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.smartRefresh = smartRefresh;
        this.rvMember = rvMember;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFamilyMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the parent may be null; the root is then left detached.
     */
    public static ActivityFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_family_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search below rootView, and the returned binding casts rootView itself to
     * LinearLayout, so the layout's top element must be one.
     */
    public static ActivityFamilyMemberBinding bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missing;
            }
            id = R.id.rv_member;
            RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
            if (rvMember == null) {
                break missing;
            }
            return new ActivityFamilyMemberBinding((LinearLayout) rootView, toolbar, smartRefresh, rvMember);
        }
        // id still holds the failed lookup's id, which getResourceName turns into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
