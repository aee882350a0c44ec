/*
 * Sends a charm reset request for one room; errors are swallowed and the result is ignored.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

internal suspend fun ResetRoomCharmJob(vm: HomePartyRoomVM, roomId: String) {
	vm.repository.request<Unit> { RoomcharmResetRequest(vm.repository, roomId) }.catch { }.collect {}
}
