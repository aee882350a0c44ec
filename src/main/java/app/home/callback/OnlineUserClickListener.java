/*
 * Throttled click listener on a text view that opens an OnlineUserDialog for MicroRoomActivity. A
 * member click inside the dialog is handled by a UserInfoDialogLambda bound to the same activity.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.MicroRoomActivity;
import room.dialog.OnlineUserDialog;

public final class OnlineUserClickListener implements View.OnClickListener {
    public final View view;
    public final MicroRoomActivity activity;

    public OnlineUserClickListener(TextView view, MicroRoomActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View target = this.view;
        // Ignores repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - ViewClickKt.getClickTime(target) > 800L || target instanceof Checkable) {
            // The click time is stored only when a click is accepted, so dropped clicks do not
            // extend the 800 ms window.
            ViewClickKt.setClickTime(currentTimeMillis, target);
            // A new dialog is built on every accepted click. Its memberClickListener is assigned
            // before show, so it is already in place when the dialog appears.
            OnlineUserDialog dialog = new OnlineUserDialog();
            MicroRoomActivity microRoomActivity2 = this.activity;
            dialog.memberClickListener = new UserInfoDialogLambda(microRoomActivity2);
            // Shown through the activity's support FragmentManager under the tag OnlineUserDialog.
            dialog.show(microRoomActivity2.getSupportFragmentManager(), "OnlineUserDialog");
        }
    }
}
