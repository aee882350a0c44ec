/*
 * Binds activity_verify_phone: a LinearLayout root holding two EditTexts, an AppToolBar and two
 * TextViews. Both inflate overloads end in bind, which checks the five ids in field order and
 * throws for the first one missing, so a binding it returns has no null field.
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

// Binding of R.layout.activity_verify_phone: the views the screen reaches.
public final class VerifyPhoneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etPhone;
    public final EditText etSmsCode;
    public final AppToolBar toolbar;
    public final TextView tvNext;
    public final TextView tvSmsGetCode;

    /**
     * Takes the views without checking them; bind passes only non-null ones.
     */
    public VerifyPhoneBinding(LinearLayout rootView, EditText etPhone, EditText etSmsCode, AppToolBar toolbar, TextView tvNext, TextView tvSmsGetCode) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
        this.tvSmsGetCode = tvSmsGetCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VerifyPhoneBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static VerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that bind gets this layout's root even when a parent
        // is given. A non-null parent is needed if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VerifyPhoneBinding bind(View rootView) {
        int id = 0;
        // Breaking out of the labeled block skips the constructor. For example, without tv_next,
        // the lookups for et_phone, et_sms_code and toolbar succeed, id becomes R.id.tv_next, and
        // the throw reports it.
        missing: {
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missing;
            }
            id = R.id.et_sms_code;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etSmsCode == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missing;
            }
            id = R.id.tv_sms_get_code;
            TextView tvSmsGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsGetCode == null) {
                break missing;
            }
            return new VerifyPhoneBinding((LinearLayout) rootView, etPhone, etSmsCode, toolbar, tvNext, tvSmsGetCode);
        }
        // The NullPointerException message carries the resource name of the missing id rather than
        // its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
