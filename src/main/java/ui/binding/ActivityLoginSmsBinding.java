/*
 * Exposes the SMS-login layout's views as final fields. inflate loads login_sms_activity_ and adds
 * it to a parent only on request. bind then finds each child by id and passes it to the
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.AppToolBar;

/** The SMS login screen's views: phone, code, send-code and login buttons, link to password login. */
public final class ActivityLoginSmsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText etSmsCode;
    public final EditText etUserPhone;
    public final AppToolBar titleBarLayout;
    public final TextView tvNext;
    public final TextView tvPhonePwdLogin;
    public final TextView tvSmsGetCode;

    /**
     * Both EditTexts share a type, and the code field comes before the phone field. If bind
     * swapped their ids, the code would still compile and the two fields would silently cross.
     */
    public ActivityLoginSmsBinding(RelativeLayout rootView, EditText etSmsCode, EditText etUserPhone, AppToolBar titleBarLayout, TextView tvNext, TextView tvPhonePwdLogin, TextView tvSmsGetCode) {
        this.rootView = rootView;
        this.etSmsCode = etSmsCode;
        this.etUserPhone = etUserPhone;
        this.titleBarLayout = titleBarLayout;
        this.tvNext = tvNext;
        this.tvPhonePwdLogin = tvPhonePwdLogin;
        this.tvSmsGetCode = tvSmsGetCode;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginSmsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginSmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The resource name ends in an underscore and must match the layout file exactly.
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.login_sms_activity_, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityLoginSmsBinding bind(View view) {
        // This layout's toolbar id is title_bar_layout, not toolbar as in the password-login
        // binding. A lookup that finds nothing stores null.
        return new ActivityLoginSmsBinding((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.et_sms_code),
                ViewBindings.findChildViewById(view, R.id.et_user_phone),
                ViewBindings.findChildViewById(view, R.id.title_bar_layout),
                ViewBindings.findChildViewById(view, R.id.tv_next),
                ViewBindings.findChildViewById(view, R.id.tv_phone_pwd_login),
                ViewBindings.findChildViewById(view, R.id.tv_sms_get_code));
    }
}
