/*
 * Callback that, when invoked, asks HomePartyRoomVM to change the mic status at index for the
 * session user, passing the mic's current mute flag.
 */
package app.home.coroutines

import app.core.App
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.vm.HomePartyRoomVM

class PartyRoomMicAction(
    private val viewModel: HomePartyRoomVM,
    private val index: Int,
    private val mic: RoomQueueInfo,
) : Function0<Unit> {

    override fun invoke() {
        val mute = mic.mRoomMicInfo.isMicMute()
        viewModel.changeMicStatus(
            index, App.Session.getUserUid().toString(), mute
        )
    }
}
