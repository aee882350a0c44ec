/*
 * Inflates the e-mail login layout and keeps its views in final fields. The one-argument inflate
 * inflates with no parent; the three-argument one uses the parent for layout params and adds the
 * view to it only when asked. Both end in bind, which finds each child by its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.AppToolBar;

/** The e-mail login screen's views. */
public final class ActivityLoginEmailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppToolBar appToolbar;
    public final EditText etCode;
    public final EditText etEmail;
    public final TextView tvCodeDown;
    public final TextView tvLogin;

    public ActivityLoginEmailBinding(LinearLayout rootView, AppToolBar appToolbar, EditText etCode, EditText etEmail, TextView tvCodeDown, TextView tvLogin) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.tvCodeDown = tvCodeDown;
        this.tvLogin = tvLogin;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the view comes back detached and without layout params from a
     * parent.
     */
    public static ActivityLoginEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false every time and adds the view by hand, so bind receives the
        // layout's own root and not the parent, which an attaching inflate would return.
        View view = inflater.inflate(R.layout.activity_login_email, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityLoginEmailBinding bind(View view) {
        // The cast needs the layout's root to be a LinearLayout; a child id not found in the
        // layout yields null, and that field is then null.
        return new ActivityLoginEmailBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.app_toolbar),
                ViewBindings.findChildViewById(view, R.id.et_code),
                ViewBindings.findChildViewById(view, R.id.et_email),
                ViewBindings.findChildViewById(view, R.id.tv_code_down),
                ViewBindings.findChildViewById(view, R.id.tv_login));
    }
}
