/*
 * Binds the activity_add_user_info layout's views to final fields. Despite its name, it implements
 * ViewBinding and extends no RecyclerView holder. inflate loads the layout and attaches it on
 * request. bind finds the toolbar, avatar frame and image, the two gender text views, the two
 * inputs and the submit view, then passes them in constructor order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldevel.home.R;
import com.daldevel.yangyang.widget.AppToolBar;

/** The profile screen's views: avatar, gender, nick, invitation code and submit. */
public final class AddUserInfoViewHolder implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppToolBar toolbar;
    public final FrameLayout flAvatar;
    /**
     * Declared as ImageView, so whatever subclass the layout uses, callers get only ImageView
     * methods without a cast.
     */
    public final ImageView civAvatar;
    /**
     * tvBoy and tvGirl are independent TextViews, so any choice between them is kept by the
     * caller.
     */
    public final TextView tvBoy;
    public final TextView tvGirl;
    public final EditText etNick;
    public final EditText etInviteCode;
    public final TextView tvSubmit;

    public AddUserInfoViewHolder(RelativeLayout rootView, AppToolBar toolbar, FrameLayout flAvatar, ImageView civAvatar, TextView tvBoy, TextView tvGirl, EditText etNick, EditText etInviteCode, TextView tvSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.flAvatar = flAvatar;
        this.civAvatar = civAvatar;
        this.tvBoy = tvBoy;
        this.tvGirl = tvGirl;
        this.etNick = etNick;
        this.etInviteCode = etInviteCode;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AddUserInfoViewHolder inflate(LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    public static AddUserInfoViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind sees the RelativeLayout root. attachToParent true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_add_user_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AddUserInfoViewHolder bind(View view) {
        // etNick and etInviteCode are both EditText, and their order must match the constructor's.
        // A missing id stores null.
        return new AddUserInfoViewHolder((RelativeLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.fl_avatar),
                ViewBindings.findChildViewById(view, R.id.civ_avatar),
                ViewBindings.findChildViewById(view, R.id.tv_boy),
                ViewBindings.findChildViewById(view, R.id.tv_girl),
                ViewBindings.findChildViewById(view, R.id.et_nick),
                ViewBindings.findChildViewById(view, R.id.et_invite_code),
                ViewBindings.findChildViewById(view, R.id.tv_submit));
    }
}
