/*
 * Wraps a mic status change as a no-argument function, so it can be passed as a callback.
 */
package app.home.coroutines

import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.vm.HomePartyRoomVM

internal class MicLockUpdateTask(private val roomVM: HomePartyRoomVM, private val micIndex: Int, private val queueInfo: RoomQueueInfo, private val userId: Long) : () -> Unit {
    override fun invoke() {
        // The lock flag is read when invoke runs, not at construction, so it reflects queueInfo's
        // state at that moment.
        val isLock = queueInfo.mRoomMicInfo.isMicLock
        roomVM.changeMicStatus(micIndex, userId.toString(), isLock)
    }

}
