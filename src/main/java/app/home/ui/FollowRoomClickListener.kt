/*
 * Click handler for a follow button that takes the user to the room of the fragment's current
 * headline. After debouncing, it stops when there is no headline or room, or when roomUid is 0. It
 * shows a toast when following is blocked and launches MicroRoomActivity when the headline's room
 * differs from the current one. Otherwise it shows a toast.
 */
package app.home.ui

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.yybase.utils.ToastUtils2
import room.features.RoomState

class FollowRoomClickListener(textView: TextView, private val fragment: PartyRoomFragment) : View.OnClickListener {

    /**
     * Debouncing and the TextView cast use this stored view, not the view passed to onClick.
     */
    private val view: View = textView

    override fun onClick(view: View) {
        val time = System.currentTimeMillis()
        // Debounce repeated clicks within 800 ms, checkable views always pass
        if (time - getClickTime(this.view) > 800 || this.view is Checkable) {
            setClickTime(time, this.view)
            val textView = this.view as TextView

            if (this.fragment.headlinesBean == null || RoomState.currentRoom == null) {
                return
            }
            // A roomUid of 0 means there is no room to follow, so the click does nothing.
            if (this.fragment.headlinesBean!!.roomUid == 0L) {
                return
            }
            // A status of 1 blocks following and shows a toast.
            if (this.fragment.headlinesBean!!.followEnterRoomStatus == 1) {
                ToastUtils2.postToast("对方已设置防跟随")
                return
            }
            // Launches only for a different room and returns, so the toast below appears only when
            // both uids match.
            if (this.fragment.headlinesBean!!.roomUid != RoomState.currentRoom!!.uid) {
                val activity = this.fragment.requireActivity()
                MicroRoomActivity.Launcher.launch(
                    activity,
                    this.fragment.headlinesBean!!.roomUid, true
                )
                return
            }
            ToastUtils2.postToast("已经在同一个房间了")
        }
    }

}
