/*
 * A no-argument callback that asks the party room view model to change the mic status at one
 * position when it runs, passing the uid as text and the queue entry's current mute flag.
 */
package app.home.coroutines

import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.vm.HomePartyRoomVM

class RoomMicStateAction(homeRoomVM: HomePartyRoomVM, position: Int, mRoomQueue: RoomQueueInfo, uid: Long) :
    Function0<Unit> {
    private val homeRoomVM = homeRoomVM
    private val position = position
    private val mRoomQueue = mRoomQueue
    private val uid = uid
    override fun invoke() {
        homeRoomVM.changeMicStatus(position,uid.toString(),mRoomQueue.mRoomMicInfo.isMicMute)
    }
}
