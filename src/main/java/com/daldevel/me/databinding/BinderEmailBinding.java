/*
 * Inflates or wraps the email binding screen and resolves its two edit fields, toolbar and two
 * text views. inflate produces the tree and calls bind. bind checks five ids in a fixed order and
 * returns an instance only when all are present, so callers can use every field without null
 * checks. A missing id ends the lookup at once, and the exception names it.
 */
package com.daldevel.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daldevel.me.R;
import com.daldevel.yangyang.widget.AppToolBar;

// Binding of R.layout.activity_binder_email: the views the screen reaches.
public final class BinderEmailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etEmail;
    public final EditText etEmailCode;
    public final AppToolBar toolbar;
    public final TextView tvEmailCode;
    public final TextView tvNext;

    public BinderEmailBinding(LinearLayout rootView, EditText etEmail, EditText etEmailCode, AppToolBar toolbar, TextView tvEmailCode, TextView tvNext) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etEmailCode = etEmailCode;
        this.toolbar = toolbar;
        this.tvEmailCode = tvEmailCode;
        this.tvNext = tvNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BinderEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is inflated with attachToRoot false and added by hand, so layout params are
     * resolved against parent while the view is attached only when asked; parent must not be null
     * if attachToParent is true.
     */
    public static BinderEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_binder_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BinderEmailBinding bind(View rootView) {
        // The initial 0 is always overwritten before the first break, so the message never names
        // it.
        int id = 0;
        missing: {
            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missing;
            }
            id = R.id.et_email_code;
            EditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (etEmailCode == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_email_code;
            TextView tvEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailCode == null) {
                break missing;
            }
            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missing;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException after all
            // lookups have passed.
            return new BinderEmailBinding((LinearLayout) rootView, etEmail, etEmailCode, toolbar, tvEmailCode, tvNext);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
