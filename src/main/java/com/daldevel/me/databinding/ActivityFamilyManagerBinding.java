/*
 * Gives the family manager screen its toolbar and five text entries from activity_family_manager.
 * bind looks up six ids in a fixed order, toolbar first and tv_exit last, and builds the binding
 * only if each one is found. Otherwise it throws with the resource name of the first missing id.
 * getRoot returns the LinearLayout that was bound.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;

// Binding of R.layout.activity_family_manager: the views the screen reaches.
public final class ActivityFamilyManagerBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns this same instance each time.
     */
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final TextView tvKickout;
    public final TextView tvManager;
    public final TextView tvRecord;
    public final TextView tvInvite;
    public final TextView tvExit;

    private ActivityFamilyManagerBinding(LinearLayout rootView, AppToolBar toolbar, TextView tvKickout, TextView tvManager, TextView tvRecord, TextView tvInvite, TextView tvExit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvKickout = tvKickout;
        this.tvManager = tvManager;
        this.tvRecord = tvRecord;
        this.tvInvite = tvInvite;
        this.tvExit = tvExit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; the caller must add getRoot to a view tree itself.
     */
    public static ActivityFamilyManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFamilyManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_family_manager, parent, false);
        // Attaching is done here instead of by the inflater; parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFamilyManagerBinding bind(View rootView) {
        // Each step overwrites id before its lookup, so after a break id names exactly the view
        // that was null, not one checked earlier.
        int id = 0;
        missing: {
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_kickout;
            TextView tvKickout = ViewBindings.findChildViewById(rootView, id);
            if (tvKickout == null) {
                break missing;
            }
            id = R.id.tv_manager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missing;
            }
            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missing;
            }
            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missing;
            }
            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missing;
            }
            return new ActivityFamilyManagerBinding((LinearLayout) rootView, toolbar, tvKickout, tvManager, tvRecord, tvInvite, tvExit);
        }
        // Example: a layout lacking tv_invite passes toolbar, tv_kickout, tv_manager and
        // tv_record, breaks with id set to R.id.tv_invite, and the NullPointerException message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
