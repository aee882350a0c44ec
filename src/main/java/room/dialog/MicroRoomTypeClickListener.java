/*
 * Sends a room message about the user shown in the user-info dialog. Its type depends on the
 * dialog's flagged state. Taps are debounced per view with an 800 ms window.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.daldevel.home.vm.MicroRoomVM;

import app.util.click.ViewClickKt;

public final class MicroRoomTypeClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoDialog owner;

    public MicroRoomTypeClickListener(LinearLayout linearLayout, UserInfoDialog userInfoDialog) {
        this.view = linearLayout;
        this.owner = userInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long clickTime = ViewClickKt.getClickTime(this.view);
        View view2 = this.view;
        // Taps within 800 ms of the last accepted one are dropped unless the view is Checkable.
        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
            return;
        }
        ViewClickKt.setClickTime(currentTimeMillis, view2);
        UserInfoDialog userInfoDialog = this.owner;
        MicroRoomVM microRoomVM = userInfoDialog.getMicroRoomVM();
        // A flagged dialog sends type "2" and an unflagged one sends "1".
        String type = userInfoDialog.flagged ? "2" : "1";
        // The account string must parse as a long, or parseLong throws NumberFormatException.
        // Account "1024" while flagged sends (1024, "2").
        microRoomVM.sendRoomMessage(Long.parseLong(userInfoDialog.account), type);
    }
}
