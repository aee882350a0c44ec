/*
 * Opens the gift bottom sheet for the user shown in the owning user-info dialog, then closes that
 * dialog. Taps are debounced per view with an 800 ms window.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.daldevel.home.socket.IMChatRoomMember;
import com.daldevel.home.widget.gfit.GiftBottomSheet;
import com.daldevel.yangyang.bean.UserBean;

import app.util.click.ViewClickKt;

public final class GiftDialogClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoDialog owner;

    public GiftDialogClickListener(LinearLayout linearLayout, UserInfoDialog userInfoDialog) {
        this.view = linearLayout;
        this.owner = userInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long clickTime = ViewClickKt.getClickTime(this.view);
        View view2 = this.view;
        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
            return;
        }
        ViewClickKt.setClickTime(currentTimeMillis, view2);
        UserInfoDialog userInfoDialog = this.owner;
        UserBean user = userInfoDialog.user;
        // With no loaded user nothing happens, and the user-info dialog stays open.
        if (user != null) {
            IMChatRoomMember entryMember;
            IMChatRoomMember rankMember;
            // Avatar and nick pass through String.valueOf, so null becomes "null". Without a room
            // member, the concealed entry falls back to 0 and the rank index to null.
            DialogFragment giftFragment = new GiftBottomSheet(userInfoDialog.account, String.valueOf(user.getAvatar()), String.valueOf(user.getNick()), true, (entryMember = userInfoDialog.member) != null ? entryMember.getConcealed_entry() : 0, (rankMember = userInfoDialog.member) != null ? rankMember.getConcealed_rank_index() : null);
            // requireActivity requires the dialog to be attached. The sheet is shown under the tag
            // "GiftDialog".
            giftFragment.show(userInfoDialog.requireActivity().getSupportFragmentManager(), "GiftDialog");
            // The user-info dialog is dismissed only after the sheet has been shown.
            userInfoDialog.dismiss();
        }
    }
}
