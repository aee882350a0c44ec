/*
 * Holds the views of R.layout.login_type_activity, whose root is a RelativeLayout. inflate creates
 * the tree and hands it to bind. bind finds the nine children by id, in the order the constructor
 * takes them, and builds the binding. Adding a view therefore needs a field, a constructor
 * parameter and a lookup in bind, each placed in the same position.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;

/** The login-type screen's views: the sign-in entries, the agreement checkbox and its links. */
public final class LoginTypeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CheckBox cbProtocolConfirm;
    public final ImageView ivQq;
    public final ImageView ivWechat;
    public final LinearLayout llShake;
    public final TextView tvEmailLogin;
    public final TextView tvOneLogin;
    public final TextView tvPhoneLogin;
    public final TextView tvUserAgreement;
    public final TextView tvUserPolicy;

    public LoginTypeBinding(RelativeLayout rootView, CheckBox cbProtocolConfirm, ImageView ivQq, ImageView ivWechat, LinearLayout llShake, TextView tvEmailLogin, TextView tvOneLogin, TextView tvPhoneLogin, TextView tvUserAgreement, TextView tvUserPolicy) {
        this.rootView = rootView;
        this.cbProtocolConfirm = cbProtocolConfirm;
        this.ivQq = ivQq;
        this.ivWechat = ivWechat;
        this.llShake = llShake;
        this.tvEmailLogin = tvEmailLogin;
        this.tvOneLogin = tvOneLogin;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserPolicy = tvUserPolicy;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LoginTypeBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached, and its layout attributes from the XML have
        // no parent to apply them.
        return inflate(inflater, null, false);
    }

    public static LoginTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the inflated root. Attaching is then done by
        // the addView below, which fails if parent is null while attachToParent is true.
        View view = inflater.inflate(R.layout.login_type_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoginTypeBinding bind(View view) {
        // A missing id leaves that field null rather than failing. findChildViewById infers each
        // argument's type from the constructor, so a child of the wrong view class throws
        // ClassCastException here, as does a root that is not a RelativeLayout.
        return new LoginTypeBinding((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.cb_protocol_confirm),
                ViewBindings.findChildViewById(view, R.id.iv_qq),
                ViewBindings.findChildViewById(view, R.id.iv_wechat),
                ViewBindings.findChildViewById(view, R.id.ll_shake),
                ViewBindings.findChildViewById(view, R.id.tv_email_login),
                ViewBindings.findChildViewById(view, R.id.tv_one_login),
                ViewBindings.findChildViewById(view, R.id.tv_phone_login),
                ViewBindings.findChildViewById(view, R.id.tv_user_agreement),
                ViewBindings.findChildViewById(view, R.id.tv_user_policy));
    }
}
