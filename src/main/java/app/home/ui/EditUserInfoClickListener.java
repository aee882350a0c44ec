/*
 * Click handler that opens the "/me/edituserinfo" route through ARouter and passes the owner
 * fragment's userBean as the "UserInfo" parcelable, using the same 800 ms double-click guard.
 */
package app.home.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

import com.alibaba.android.arouter.launcher.ARouter;

public final class EditUserInfoClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoFragment owner;

    public EditUserInfoClickListener(ImageView view, UserInfoFragment owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        long timeDiff = currentTimeMillis - ViewClickKt.getClickTime(view2);
        long delay = 800L;
        // Only an accepted click stores its time, so a burst of rapid taps keeps being measured
        // from the first tap that got through.
        if (timeDiff > delay || (view2 instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, view2);
            ImageView imageView = (ImageView) view2;
            UserInfoFragment userInfoFragment = owner;
            // Nothing happens until the fragment holds a userBean.
            if (userInfoFragment.userBean != null) {
                ARouter.getInstance().build("/me/edituserinfo").withParcelable("UserInfo", userInfoFragment.userBean).navigation();
            }
        }
    }
}
