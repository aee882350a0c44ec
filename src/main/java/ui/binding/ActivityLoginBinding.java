/*
 * Exposes the password-login layout's views as final fields. inflate loads login_activity and
 * attaches it to a parent on request. bind then fetches the phone and password fields, the
 * show-password icon, the toolbar and three text actions by id, and passes them to the
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.AppToolBar;
import com.daldevel.yangyang.widget.DrawableTextView;

/** The password login screen's views. */
public final class ActivityLoginBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText etPhone;
    public final EditText etPw;
    public final ImageView ivIsShow;
    public final AppToolBar toolbar;
    public final TextView tvForgetPw;
    public final DrawableTextView tvLogin;
    public final TextView tvSmsCodeLogin;

    public ActivityLoginBinding(RelativeLayout rootView, EditText etPhone, EditText etPw, ImageView ivIsShow, AppToolBar toolbar, TextView tvForgetPw, DrawableTextView tvLogin, TextView tvSmsCodeLogin) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etPw = etPw;
        this.ivIsShow = ivIsShow;
        this.toolbar = toolbar;
        this.tvForgetPw = tvForgetPw;
        this.tvLogin = tvLogin;
        this.tvSmsCodeLogin = tvSmsCodeLogin;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The resource is login_activity, whose name does not follow this class's name. The view
        // is added by hand after inflating unattached, so attachToParent true with a null parent
        // throws at addView.
        View view = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityLoginBinding bind(View view) {
        // The root must be a RelativeLayout or the cast throws. Each lookup result is cast to the
        // matching parameter type, so tv_login must be a DrawableTextView and toolbar an
        // AppToolBar. An id that is not found leaves a null field.
        return new ActivityLoginBinding((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.et_phone),
                ViewBindings.findChildViewById(view, R.id.et_pw),
                ViewBindings.findChildViewById(view, R.id.iv_is_show),
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.tv_forget_pw),
                ViewBindings.findChildViewById(view, R.id.tv_login),
                ViewBindings.findChildViewById(view, R.id.tv_sms_code_login));
    }
}
