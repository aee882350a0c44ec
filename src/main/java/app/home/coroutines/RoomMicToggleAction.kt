/*
 * A callable action: each call passes the stored seat position, uid as text and the seat's current
 * mic-mute flag to changeMicStatus.
 */
package app.home.coroutines

import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.vm.HomePartyRoomVM

class RoomMicToggleAction(
    private val viewModel:HomePartyRoomVM,
    private val position: Int,
    private val queueInfo: RoomQueueInfo,
    private val uid: Long
) : () -> Unit {
    override fun invoke() {
        val micMute = queueInfo.mRoomMicInfo.isMicMute
        viewModel.changeMicStatus(position, uid.toString(), micMute)
    }
}
