package dialog

import android.app.AlertDialog
import android.content.Context
import room.features.RoomState

/** Shows the current room's welcome tip (RoomBean.roomTips). */
class RoomTipsDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle("房间公告")
        setMessage(RoomState.currentRoom?.roomTips.orEmpty())
        setButton(BUTTON_POSITIVE, "知道了") { _, _ -> dismiss() }
    }
}
