/*
 * Handles a tap on the room's follow label by sending a follow status for activity.roomUid through
 * the activity's view model. Repeated taps are filtered by a timestamp stored per view through
 * getClickTime and setClickTime.
 */
package app.home.callback

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.MicroRoomActivity

/**
 * 关注点击回调
 */

class MicroRoomFollowClickListener(
    view: TextView,
    private val activity: MicroRoomActivity
) : View.OnClickListener {
    /**
     * The debounce timestamp is read and stored against this constructor view, not against the
     * view passed to onClick.
     */
    private val view: View = view

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // 800 毫秒内的重复点击被忽略
        if (currentTimeMillis - getClickTime(this@MicroRoomFollowClickListener.view) > 800L || this@MicroRoomFollowClickListener.view is Checkable) {
            setClickTime(currentTimeMillis, this@MicroRoomFollowClickListener.view)
            // A follow label (tvPraise) of "已关注" sends status "2"; any other text sends "1".
            val status =
                if ("已关注" == activity.mBinding.tvPraise.text) "2" else "1"
            activity.viewModel.sendRoomMessage(activity.roomUid, status)
        }
    }
}
