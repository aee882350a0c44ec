/*
 * Click handler that opens a ReportBlackPopup for the profile's user, anchored at the profile
 * binding's popupAnchor view. Before showing the popup it asks the owner's NIM observer whether
 * that user id is on the blacklist. It then passes the context, the id, that flag and a
 * UserOperationCallback on the owner to the popup. Clicks within 800 ms of the last accepted one
 * are ignored.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

import com.daldevel.yangyang.provider.NIMUserOperateObserver;
import com.daldevel.yangyang.widget.ReportBlackPopup;

import ui.binding.ProfileBinding;

public final class ReportBlackClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoFragment owner;

    public ReportBlackClickListener(ImageView view, UserInfoFragment owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        long timeDiff = currentTimeMillis - ViewClickKt.getClickTime(view2);
        long delay = 800L;
        if (timeDiff > delay || (view2 instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, view2);
            ImageView imageView = (ImageView) view2;

            UserInfoFragment userInfoFragment = owner;
            NIMUserOperateObserver nIMUserOperateObserver = userInfoFragment.nimObserver;
            // A missing observer counts as not blacklisted, and the id is passed as its decimal
            // string.
            boolean isInBlackList = nIMUserOperateObserver != null ? nIMUserOperateObserver.isInBlackList(String.valueOf(userInfoFragment.userId)) : false;
            Context context = userInfoFragment.getContext();
            long j = userInfoFragment.userId;

            // The owner's binding must be a ProfileBinding, or this cast throws
            // ClassCastException.
            new ReportBlackPopup(context, j, isInBlackList, new UserOperationCallback(userInfoFragment)).showPopupWindow(((ProfileBinding) userInfoFragment.getMBinding()).popupAnchor);
        }
    }
}
