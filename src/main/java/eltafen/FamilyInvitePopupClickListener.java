/*
 * Shows the activity's hall popup beside an anchor view when a text view is tapped, after the 800
 * ms repeat check. The popup comes from FamilyInviteActivity.getHallPopup(), gets a horizontal
 * offset of DimenUtils.dp2px(50) and is anchored to inviteData.anchor; when there is no popup a
 * toast is posted instead.
 */
package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.daldevel.me.activity.FamilyInviteActivity;
import com.daldevel.yybase.utils.ToastUtils2;

import com.daldevel.me.databinding.InviteDialogData;
import app.util.click.ViewClickKt;
import annotation.loader.DimenUtils;

import razerdp.basepopup.BasePopupWindow;

// Ignores repeat clicks within 800 ms, except on checkable views.
public final class FamilyInvitePopupClickListener implements View.OnClickListener {
    public final View view;
    public final FamilyInviteActivity activity;
    /**
     * Supplies the popup's anchor view; its anchor field is read on each click, not when the
     * listener is built.
     */
    public final InviteDialogData inviteData;
    public FamilyInvitePopupClickListener(TextView view, FamilyInviteActivity familyInviteActivity,
                                   InviteDialogData inviteDialogData
    ) {
        this.view = view;
        this.activity = familyInviteActivity;
        this.inviteData = inviteDialogData;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        TextView view2 = (TextView) view;
        if (currentTime - ViewClickKt.getClickTime(view2) > 800 || view2 instanceof Checkable) {
            ViewClickKt.setClickTime(currentTime, view2);

            BasePopupWindow mPopup = activity.getHallPopup();
            if (mPopup != null) {
                BasePopupWindow createPopupWindow = mPopup.setOffsetX(DimenUtils.dp2px(50));
                // A null from setOffsetX skips showing the popup without posting the toast, since
                // the toast sits only in the outer else branch.
                if (createPopupWindow != null) {
                    createPopupWindow.showPopupWindow(inviteData.anchor);
                }
            } else {
                ToastUtils2.postToast("很抱歉，暂没有厅号");
            }
        }
    }
}
