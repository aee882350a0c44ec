/*
 * Inflates or wraps the family invite record screen and gives typed access to its toolbar, refresh
 * layout and record list. Because the constructor is private, callers go through inflate, which
 * inflates and calls bind, or through bind on an existing tree. bind checks three ids in a fixed
 * order and throws with the resource name of the first one it cannot find.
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

// Binding of R.layout.activity_family_invite_record: the views the screen reaches.
public final class FamilyInviteRecordBinding implements ViewBinding {
    /**
     * Private root, exposed by getRoot.
     */
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final SmartRefreshLayout smartRefresh;
    public final RecyclerView rvRecord;

    private FamilyInviteRecordBinding(LinearLayout rootView, AppToolBar toolbar, SmartRefreshLayout smartRefresh, RecyclerView rvRecord) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.smartRefresh = smartRefresh;
        this.rvRecord = rvRecord;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static FamilyInviteRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the view is added with addView rather
     * than by the inflater.
     */
    public static FamilyInviteRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_family_invite_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FamilyInviteRecordBinding bind(View rootView) {
        // Reassigned before each lookup so the exception names the id that failed.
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
            id = R.id.rv_record;
            // rv_record must be a RecyclerView in the layout, or the assignment throws
            // ClassCastException.
            RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missing;
            }
            // The root cast needs a LinearLayout at the top of the layout.
            return new FamilyInviteRecordBinding((LinearLayout) rootView, toolbar, smartRefresh, rvRecord);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
