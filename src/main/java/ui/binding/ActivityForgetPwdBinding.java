/*
 * Exposes the reset-password layout's views as final fields. inflate loads activity_forget_pwd and
 * adds it to a parent only on request. bind then finds each child by id and hands all of them,
 * with the root, to the constructor. Callers get the whole tree through getRoot.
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

/** The reset-password screen's views. */
public final class ActivityForgetPwdBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText etPhone;
    public final EditText etSmsCode;
    public final EditText etPwd;
    public final EditText etRepeatPwd;
    public final TextView tvGetCode;
    public final ImageView ivIsShow;
    public final ImageView ivRepeatIsShow;
    public final TextView tvConfirm;

    public ActivityForgetPwdBinding(RelativeLayout rootView, EditText etPhone, EditText etSmsCode, EditText etPwd, EditText etRepeatPwd, TextView tvGetCode, ImageView ivIsShow, ImageView ivRepeatIsShow, TextView tvConfirm) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.etPwd = etPwd;
        this.etRepeatPwd = etRepeatPwd;
        this.tvGetCode = tvGetCode;
        this.ivIsShow = ivIsShow;
        this.ivRepeatIsShow = ivRepeatIsShow;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot apply the root's XML layout parameters. Use the
     * three-argument form to keep them.
     */
    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout's own root, not the parent.
        // It is added by hand below, and attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityForgetPwdBinding bind(View view) {
        // The cast requires the layout's top element to be a RelativeLayout. findChildViewById
        // returns null for an id it cannot find under view, and that null is stored in the field
        // unchecked. A view of the wrong class throws ClassCastException when it is passed to the
        // constructor.
        return new ActivityForgetPwdBinding((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.et_phone),
                ViewBindings.findChildViewById(view, R.id.et_sms_code),
                ViewBindings.findChildViewById(view, R.id.et_pwd),
                ViewBindings.findChildViewById(view, R.id.et_repeat_pwd),
                ViewBindings.findChildViewById(view, R.id.tv_get_code),
                ViewBindings.findChildViewById(view, R.id.iv_is_show),
                ViewBindings.findChildViewById(view, R.id.iv_repeat_is_show),
                ViewBindings.findChildViewById(view, R.id.tv_confirm));
    }
}
