/*
 * Switches the activity's view model to the given room. Client custom data is passed only when the
 * launching intent carries a nonzero ROOM_IS_BIZTYPE extra.
 */
package app.home.callback

import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.yangyang.bean.ClientCustomData
import com.daldevel.yangyang.bean.RoomBean

/**
 * 麦克风房间加入回调
 */
class MicroRoomJoinAction(
    private val activity: MicroRoomActivity,
    private val bean: RoomBean
) : () -> Unit {
    override fun invoke() {
        // A missing extra defaults to 0, which takes the plain switch path with null data.
        if (activity.intent.getIntExtra(
                "ROOM_IS_BIZTYPE", 0
            ) == 0
        ) {
            activity.viewModel.switchRoom(bean, null)
        } else {
            val customData = ClientCustomData(
                1,
                activity.intent.getStringExtra(
                    "ROOM_BIZTYPE_NAME"
                )
            )
            activity.viewModel.switchRoom(bean, customData)
        }
    }
}
