/*
 * A no-argument callback that calls changeMicStatus for slot index and selfId, passing the slot's
 * mic lock state as read when invoked.
 */
package app.home.coroutines

import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.vm.HomePartyRoomVM

class RoomQueueMicAction(
    val viewModel: HomePartyRoomVM,
    val index: Int,
    val info: RoomQueueInfo,
    val selfId: Long
) : () -> Unit {
    override fun invoke() {
        val micLock = info.mRoomMicInfo.isMicLock()
        viewModel.changeMicStatus(
            index,
            selfId.toString(),
            micLock
        )
    }

}
