/*
 * A () -> Unit callback that points the activity's roomUid at RoomState's current room before
 * refreshing its views.
 */
package app.home.callback

import com.daldevel.home.activity.MicroRoomActivity
import room.features.RoomState

/**
 * 麦克风房间初始化回调：仍有当前房间时重新加载，否则关闭页面
 */
class MicroRoomInitAction(
    private val activity: MicroRoomActivity
) : () -> Unit {
    override fun invoke() {
        var joinNewRoom = 0
        if (activity.fromRoom) {
            if (null != RoomState.currentRoom) {
                val roomInfo = RoomState.currentRoom
                activity.roomUid = roomInfo!!.uid
                activity.updateRoomViews(false)
                joinNewRoom = 1
            }
        }
        // The activity finishes when fromRoom is false or RoomState has no current room.
        if (joinNewRoom == 0) activity.finish()
    }
}
