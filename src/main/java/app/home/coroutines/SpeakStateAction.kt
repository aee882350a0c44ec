/*
 * Packages a mic status change as a no-argument callback that passes position, the session uid as
 * text, and the mic lock flag to the view model.
 */
package app.home.coroutines

import android.content.Context
import app.core.App
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.vm.HomePartyRoomVM

/**
 * 以当前用户 uid 及麦位锁定状态调用 vm.changeMicStatus。
 */
internal class SpeakStateAction(
    private val vm: HomePartyRoomVM,
    private val position: Int,
    private val info: RoomQueueInfo,
) : () -> Unit {
    override fun invoke() {
        // The flag is read on each invoke, not at construction.
        val micLock = info.mRoomMicInfo.isMicLock
        val context: Context = App.context
        vm.changeMicStatus(
            position,
            App.Session.getUserUid().toString(),
            micLock,
        )
    }
}
