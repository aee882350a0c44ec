/*
 * Gives the settings screen typed handles to its toolbar, two RelativeLayout rows and fourteen
 * text views, two of them DrawableTextView, over one activity_setting tree. inflate creates the
 * tree and passes its root to bind. bind resolves seventeen ids one after another, each followed
 * by a null check that jumps to a single throw, so an instance exists only when every view was
 * found. The constructor stores the views without checks, and getRoot returns the LinearLayout
 * root.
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
import com.daldevel.yangyang.widget.DrawableTextView;

// Binding of R.layout.activity_setting: the views the screen reaches.
public final class SettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout rlCache;
    public final RelativeLayout rlyUpdate;
    public final AppToolBar toolbar;
    public final TextView tvBinderEmail;
    public final TextView tvBinderPhone;
    public final TextView tvBlack;
    public final TextView tvCache;
    public final TextView tvCancle;
    public final TextView tvFansManage;
    public final TextView tvFeedback;
    public final TextView tvHelp;
    public final TextView tvLevel2Pwd;
    public final TextView tvLoginPw;
    public final TextView tvParentalControlMode;
    public final TextView tvPermission;
    /**
     * DrawableTextView rather than TextView: the lookup for tv_quit assigns to this type, so the
     * layout must declare that class under the id or bind throws ClassCastException.
     */
    public final DrawableTextView tvQuit;
    public final DrawableTextView tvSwitchAccount;

    /**
     * Eighteen positional parameters, many of them the same TextView type, so the argument order
     * must match this list exactly; a swap of two TextViews still compiles.
     */
    public SettingBinding(LinearLayout rootView, RelativeLayout rlCache, RelativeLayout rlyUpdate, AppToolBar toolbar, TextView tvBinderEmail, TextView tvBinderPhone, TextView tvBlack, TextView tvCache, TextView tvCancle, TextView tvFansManage, TextView tvFeedback, TextView tvHelp, TextView tvLevel2Pwd, TextView tvLoginPw, TextView tvParentalControlMode, TextView tvPermission, DrawableTextView tvQuit, DrawableTextView tvSwitchAccount) {
        this.rootView = rootView;
        this.rlCache = rlCache;
        this.rlyUpdate = rlyUpdate;
        this.toolbar = toolbar;
        this.tvBinderEmail = tvBinderEmail;
        this.tvBinderPhone = tvBinderPhone;
        this.tvBlack = tvBlack;
        this.tvCache = tvCache;
        this.tvCancle = tvCancle;
        this.tvFansManage = tvFansManage;
        this.tvFeedback = tvFeedback;
        this.tvHelp = tvHelp;
        this.tvLevel2Pwd = tvLevel2Pwd;
        this.tvLoginPw = tvLoginPw;
        this.tvParentalControlMode = tvParentalControlMode;
        this.tvPermission = tvPermission;
        this.tvQuit = tvQuit;
        this.tvSwitchAccount = tvSwitchAccount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root with layout params
     * derived from parent. addView then attaches it when asked, which needs a non-null parent.
     */
    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs seventeen lookups in field order. The first null ends the labeled block, so a layout
     * lacking both tv_help and tv_quit reports tv_help and never tries the later ids.
     */
    public static SettingBinding bind(View rootView) {
        int id = 0;
        missing: {
            // id is reassigned before each lookup so that, after a break, it still names the view
            // that was not found.
            id = R.id.rl_cache;
            // findChildViewById returns null when no child subtree of the root holds the id; the
            // root's own id is not matched.
            RelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
            if (rlCache == null) {
                break missing;
            }
            id = R.id.rly_update;
            RelativeLayout rlyUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlyUpdate == null) {
                break missing;
            }
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_binder_email;
            TextView tvBinderEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvBinderEmail == null) {
                break missing;
            }
            id = R.id.tv_binder_phone;
            TextView tvBinderPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvBinderPhone == null) {
                break missing;
            }
            id = R.id.tv_black;
            TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvBlack == null) {
                break missing;
            }
            id = R.id.tv_cache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missing;
            }
            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missing;
            }
            id = R.id.tv_fans_manage;
            TextView tvFansManage = ViewBindings.findChildViewById(rootView, id);
            if (tvFansManage == null) {
                break missing;
            }
            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missing;
            }
            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missing;
            }
            id = R.id.tv_level2_pwd;
            TextView tvLevel2Pwd = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2Pwd == null) {
                break missing;
            }
            id = R.id.tv_login_pw;
            TextView tvLoginPw = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPw == null) {
                break missing;
            }
            id = R.id.tv_parental_control_mode;
            TextView tvParentalControlMode = ViewBindings.findChildViewById(rootView, id);
            if (tvParentalControlMode == null) {
                break missing;
            }
            id = R.id.tv_permission;
            TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missing;
            }
            id = R.id.tv_quit;
            DrawableTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
            if (tvQuit == null) {
                break missing;
            }
            id = R.id.tv_switch_account;
            DrawableTextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchAccount == null) {
                break missing;
            }
            // The cast requires a LinearLayout root; the argument order here mirrors the
            // constructor's parameter list.
            return new SettingBinding((LinearLayout) rootView, rlCache, rlyUpdate, toolbar, tvBinderEmail, tvBinderPhone, tvBlack, tvCache, tvCancle, tvFansManage, tvFeedback, tvHelp, tvLevel2Pwd, tvLoginPw, tvParentalControlMode, tvPermission, tvQuit, tvSwitchAccount);
        }
        // Throws NullPointerException rather than returning null. The message carries the name
        // from getResourceName, for example "<package>:id/tv_switch_account" when only the last
        // lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
