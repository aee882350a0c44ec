/*
 * Offers to move the user into the PK room shown on the first side of a KPKView. A confirmation
 * dialog is shown only if that room is not the current one.
 */
package home.pkwidget

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.dialog.SingleConfirmDialog
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.widget.pk.pkview.KPKView
import room.features.RoomState

class PrimaryRoomJoinClickListener(
    private val layout: RelativeLayout,
    private val pkView: KPKView,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - layout.getClickTime() > 800 || layout is Checkable) {
            layout.setClickTime(currentTime)
            layout as RelativeLayout
            // The uids are compared as strings. If there is no current room, the right side is
            // null, so the dialog is always shown.
            if (pkView.pkRoomUid.toString() != RoomState.currentRoom?.uid?.toString()) {
                SingleConfirmDialog(pkView.context, "是否将进入这个房间，将退出原来的房间",
                    listener = {
                        if (pkView.pkRoomUid > 0) {
                            MicroRoomActivity.Launcher.launch(pkView.context, pkView.pkRoomUid, true)
                        }
                    }).show()
            }
        }
    }
}
