/*
 * Gives the about screen typed references to its views from activity_about. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id and hands them
 * to the private constructor once all six are found. A missing view ends bind with an exception
 * naming that id, so a binding returned here has every public field set.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;

// Binding of R.layout.activity_about: the views the screen reaches.
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so a layout with another root type
     * fails there with ClassCastException.
     */
    private final LinearLayout rootView;
    public final AppToolBar toolbar;
    public final TextView tvUserAgreement;
    public final TextView tvUserPolicy;
    public final RelativeLayout rlCheckVersion;
    public final TextView tvVersions;
    public final TextView tvNewVersion;

    private ActivityAboutBinding(LinearLayout rootView, AppToolBar toolbar, TextView tvUserAgreement, TextView tvUserPolicy, RelativeLayout rlCheckVersion, TextView tvVersions, TextView tvNewVersion) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserPolicy = tvUserPolicy;
        this.rlCheckVersion = rlCheckVersion;
        this.tvVersions = tvVersions;
        this.tvNewVersion = tvNewVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes get no parent LayoutParams and the view
     * is left detached for the caller to place.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the parent only lends LayoutParams, then adds the root itself when
     * asked; attachToParent true needs a non-null parent, since addView is called on it.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // Starts at 0 but is set before every lookup, so when the block is left early it holds the
        // id of the view that was not found.
        int id = 0;
        // Breaking out of this labelled block skips the return and reaches the throw below;
        // finishing all six lookups returns instead.
        missing: {
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missing;
            }
            id = R.id.tv_user_policy;
            TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPolicy == null) {
                break missing;
            }
            id = R.id.rl_check_version;
            RelativeLayout rlCheckVersion = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckVersion == null) {
                break missing;
            }
            id = R.id.tv_versions;
            TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
            if (tvVersions == null) {
                break missing;
            }
            id = R.id.tv_new_version;
            TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVersion == null) {
                break missing;
            }
            return new ActivityAboutBinding((LinearLayout) rootView, toolbar, tvUserAgreement, tvUserPolicy, rlCheckVersion, tvVersions, tvNewVersion);
        }
        // Example: if tv_user_policy is absent, the first two lookups pass, id equals
        // R.id.tv_user_policy, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
