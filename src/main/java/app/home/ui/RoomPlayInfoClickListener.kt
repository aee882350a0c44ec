/*
 * Click handler that shows a RoomPlayInfoDialog from PartyRoomFragment. Clicks within 800 ms of
 * the last one are ignored. The dialog is created once and cached on fragment.roomPlayInfoDialog.
 */
package app.home.ui

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.google.android.material.button.MaterialButton
import room.dialog.RoomPlayInfoDialog
import room.features.RoomState

/**
 * 室内玩法信息按钮 → 弹 RoomPlayInfoDialog
 */
class RoomPlayInfoClickListener(
    button: MaterialButton,
    val fragment: PartyRoomFragment,
) : View.OnClickListener {

    val view: View = button

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 800ms 内的重复点击忽略，Checkable 控件除外
        if (now - getClickTime(view) > 800L || view is Checkable) {
            setClickTime(now, view)
            val btn = view as MaterialButton
            // Used only when the dialog is first created; later clicks reuse the cached dialog
            // with the flag from that moment.
            val ownerOrOnline = RoomState.isRoomOwner() || RoomState.isSelfOnline()
            val dlg = fragment.roomPlayInfoDialog ?: RoomPlayInfoDialog(ownerOrOnline).also {
                // SendContentHandler is attached once, at creation, and kept on the cached dialog.
                it.listener = SendContentHandler(fragment)
                fragment.roomPlayInfoDialog = it
            }
            dlg.show(fragment.childFragmentManager, "RoomPlayInfoDialog")
        }
    }
}
