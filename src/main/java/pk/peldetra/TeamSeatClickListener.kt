/*
 * Handles the start button. It collects who sits in seats 1 to 8 and starts the PK only when both
 * sides have someone seated. Each occupied seat adds its account to dialog.members and each empty
 * seat adds "0". Seats 1, 2, 5 and 6 set redSeated, and seats 3, 4, 7 and 8 set blueSeated. On
 * success the dialog's listener receives the room id, the list and the duration in seconds, and
 * the dialog closes.
 */
package pk.peldetra

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.yybase.utils.ToastUtils2
import room.features.RoomState

internal class TeamSeatClickListener(
  view: TextView,
  val dialog: PkDialogFragment
) : View.OnClickListener {
  val view: View = view

  override fun onClick(
    view: View?
  ) {
    val currentTimeMillis = System.currentTimeMillis()
    // A click within 800 ms of the last recorded click is ignored, unless the view is Checkable.
    if (currentTimeMillis - this.view.getClickTime() > 800L || this.view is Checkable) {
      this.view.setClickTime(currentTimeMillis)
      val checkedTextView = this.view as TextView
      val size = RoomState.queueInfos.size()
      // Position 0 is skipped and the loop stops after position 8, so at most eight seats are
      // read. Example: with nine entries and only seats 1 and 3 taken by accounts a and b, members
      // becomes "a,0,b,0,0,0,0,0".
      for (i in 0 until size) {
        if (i != 0) {
          if (i > 8) {
            break
          }
          val queueInfo =
            RoomState.queueInfos.valueAt(i) as RoomQueueInfo
          val member = queueInfo.mChatRoomMember
          if (member != null) {
            // seats 1, 2, 5, 6 form one side, seats 3, 4, 7, 8 the other
            when (i) {
              1, 2, 5, 6 -> {
                dialog.redSeated = true
                dialog.members = if (dialog.members.isEmpty()) {
                  val account = member.account
                  account
                } else {
                  dialog.members + ',' + member.account
                }
              }
              3, 4, 7, 8 -> {
                dialog.blueSeated = true
                dialog.members = if (dialog.members.isEmpty()) {
                  val account = member.account
                  account
                } else {
                  dialog.members + ',' + member.account
                }
              }
            }
          } else {
            dialog.members = if (dialog.members.isEmpty()) {
              "0"
            } else {
              dialog.members + ",0"
            }
          }
        }
      }
      if (dialog.members.isNotEmpty()) {
        if (dialog.blueSeated && dialog.redSeated) {
          val roomBean = RoomState.currentRoom
          if (roomBean == null) {
            ToastUtils2.postToast("出错错误，请退出房间再次进入尝试！")
            dialog.dismiss()
            return
          }
          // Minutes become seconds here, so "10" gives "600".
          dialog.listener.onStartPk(
            roomBean.roomId,
            dialog.members,
            (dialog.minutes.toInt() * 60).toString()
          )
          dialog.dismiss()
          return
        }
      }
      // Reached when no seat was read or when one side has nobody seated.
      ToastUtils2.postToast("对决红蓝麦位各有1个用户才可开启团PK")
      dialog.listener.onInvalidSeats()
      return
    }
  }
}
