/*
 * Holds the password and confirmation inputs, the toolbar and two labels of the
 * activity_setting_pass_word screen as public fields. inflate builds the tree and hands its root
 * to bind. bind looks up five ids in order and either builds the instance or throws naming the
 * first absent view.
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

// Binding of R.layout.activity_setting_pass_word: the views the screen reaches.
public final class SettingPassWordBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * etConfirmPw and etPw are distinct EditTexts with separate ids; this class holds them but
     * never compares their contents.
     */
    public final EditText etConfirmPw;
    public final EditText etPw;
    public final AppToolBar toolbar;
    public final TextView tvNext;
    public final TextView tvPwHit;

    public SettingPassWordBinding(LinearLayout rootView, EditText etConfirmPw, EditText etPw, AppToolBar toolbar, TextView tvNext, TextView tvPwHit) {
        this.rootView = rootView;
        this.etConfirmPw = etConfirmPw;
        this.etPw = etPw;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
        this.tvPwHit = tvPwHit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingPassWordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout root itself for bind, with params
     * shaped by parent. With attachToParent true, parent must be non-null for addView.
     */
    public static SettingPassWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_pass_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is et_confirm_pw, et_pw, toolbar, tv_next, tv_pw_hit, so with et_pw and tv_next
     * both absent the message names et_pw.
     */
    public static SettingPassWordBinding bind(View rootView) {
        int id = 0;
        missing: {
            id = R.id.et_confirm_pw;
            EditText etConfirmPw = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPw == null) {
                break missing;
            }
            id = R.id.et_pw;
            EditText etPw = ViewBindings.findChildViewById(rootView, id);
            if (etPw == null) {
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
            id = R.id.tv_pw_hit;
            TextView tvPwHit = ViewBindings.findChildViewById(rootView, id);
            if (tvPwHit == null) {
                break missing;
            }
            // The cast requires a LinearLayout root or it throws ClassCastException; the
            // constructor stores each view unchanged.
            return new SettingPassWordBinding((LinearLayout) rootView, etConfirmPw, etPw, toolbar, tvNext, tvPwHit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
