/*
 * Usable as a () -> Unit callback; each call runs HomePartyRoomVM.loadMicQueue(3, vm).
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

/**
 * 委托 HomePartyRoomVM.loadMicQueue(3, vm)
 */
class RefreshPartyRoomAction(private val vm: HomePartyRoomVM) : () -> Unit {
    override fun invoke() {
        HomePartyRoomVM.loadMicQueue(3, vm)
    }
}
