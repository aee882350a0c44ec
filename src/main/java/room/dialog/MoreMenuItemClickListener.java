/*
 * Maps a tap in the top "more" menu grid to one action on the menu dialog's listener, then closes
 * the menu.
 */
package room.dialog;

import android.view.View;

import ui.adapter.SimpleListAdapter;

public final class MoreMenuItemClickListener implements SimpleListAdapter.OnItemClickListener<TopMoreMenuDialog.MenuItem> {
    public final TopMoreMenuDialog dialog;

    public MoreMenuItemClickListener(TopMoreMenuDialog topMoreMenuDialog) {
        this.dialog = topMoreMenuDialog;
    }

    @Override // ui.adapter.SimpleListAdapter.OnItemClickListener
    public final void onItemClick(SimpleListAdapter<TopMoreMenuDialog.MenuItem, ?> adapter, View view, int i) {
        TopMoreMenuDialog topMoreMenuDialog = this.dialog;
        // Positions follow the adapter's buildItems order: 0 reports the room, 1 shows room info,
        // 2 collapses the room and 3 exits it.
        if (i == 0) {
            // With no listener set, the action is skipped but the menu still closes.
            TopMoreMenuDialog.MenuActionListener menuActionListener = topMoreMenuDialog.listener;
            if (menuActionListener != null) {
                menuActionListener.onReportRoom();
            }
        } else if (i != 1) {
            if (i != 2) {
                // Any position outside 0 to 3 triggers no action.
                if (i == 3) {
                    TopMoreMenuDialog.MenuActionListener menuActionListener = topMoreMenuDialog.listener;
                    if (menuActionListener != null) {
                        menuActionListener.onExitRoom();
                    }
                }
            } else {
                TopMoreMenuDialog.MenuActionListener menuActionListener = topMoreMenuDialog.listener;
                if (menuActionListener != null) {
                    menuActionListener.onCollapseRoom();
                }
            }
        } else {
            TopMoreMenuDialog.MenuActionListener menuActionListener = topMoreMenuDialog.listener;
            if (menuActionListener != null) {
                menuActionListener.onRoomInfo();
            }
        }
        // Every tap dismisses the menu, whether or not an action ran.
        topMoreMenuDialog.dismiss();
    }
}
