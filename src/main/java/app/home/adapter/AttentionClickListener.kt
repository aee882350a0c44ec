package app.home.adapter

import android.view.View
import com.daldevel.yangyang.bean.PraiseBean
import org.greenrobot.eventbus.EventBus
import room.features.RoomState

/**
 * "关注房主" line of the public screen: asks the room screen (MicroRoomActivity.praise, an EventBus
 * subscriber) to follow the current room's owner. Does nothing outside a room.
 */
class AttentionClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val room = RoomState.currentRoom ?: return
        EventBus.getDefault().post(PraiseBean(room.uid, true))
    }
}
