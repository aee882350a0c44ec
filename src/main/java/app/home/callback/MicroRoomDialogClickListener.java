/*
 * Throttled click listener on an image view that opens the room's top "more" menu. On an accepted
 * click it builds a TopMoreMenuDialog, with a MicroRoomDialogCallback for the same activity, only
 * if the activity has none yet. It then shows the dialog stored on the activity.
 */
package app.home.callback;

import android.app.Dialog;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.MicroRoomActivity;
import room.dialog.TopMoreMenuDialog;

public final class MicroRoomDialogClickListener implements View.OnClickListener {
    public final View view;
    public final MicroRoomActivity activity;

    public MicroRoomDialogClickListener(ImageView view, MicroRoomActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View target = this.view;
        // Ignores repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - ViewClickKt.getClickTime(target) > 800L || target instanceof Checkable) {
            // The time is recorded only for accepted clicks. A click 500 ms after an accepted one
            // is dropped without moving the window, while a click 900 ms after it passes.
            ViewClickKt.setClickTime(currentTimeMillis, target);
            MicroRoomActivity activity = this.activity;
            // The dialog is cached on the activity, so later clicks reopen the same instance
            // rather than building a new one.
            if (activity.moreMenuDialog == null) {
                activity.moreMenuDialog = new TopMoreMenuDialog(activity, new MicroRoomDialogCallback(activity));
            }
            Dialog primaryDialog = activity.moreMenuDialog;
            if (primaryDialog != null) {
                Dialog target2 = primaryDialog;
                target2.show();
            }
        }
    }
}
