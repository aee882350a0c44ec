/*
 * Menu action listener for TopMoreMenuDialog that maps each of its four actions onto
 * MicroRoomActivity: opening room details, collapsing the room, reporting through the party
 * fragment, and exiting.
 */
package app.home.callback;

import android.content.Intent;

import app.home.ui.PartyRoomFragment;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.activity.RoomDetailsActivity;
import room.dialog.TopMoreMenuDialog;
import room.features.RoomState;

public final class MicroRoomDialogCallback implements TopMoreMenuDialog.MenuActionListener {
    public final MicroRoomActivity activity;

    public MicroRoomDialogCallback(MicroRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRoomInfo() {
        activity.startActivity(new Intent(activity, RoomDetailsActivity.class));
    }

    @Override
    public final void onCollapseRoom() {
        // Sets the static RoomState.muted flag before finish, so the flag is already true when the
        // activity closes.
        RoomState.muted = true;
        activity.finish();
    }

    @Override
    public final void onReportRoom() {
        PartyRoomFragment fragment = activity.partyRoomFragment;
        // Reporting is skipped without any message when the activity has no PartyRoomFragment.
        if (fragment != null) {
            PartyRoomFragment primaryFragment = fragment;
            primaryFragment.reportRoom();
        }
    }

    @Override
    public final void onExitRoom() {
        activity.exitRoom();
    }
}
