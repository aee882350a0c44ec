/*
 * Starts a group PK for a room against an opponent through the repository request flow.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

suspend fun startGroupPk(
    viewModel: HomePartyRoomVM,
    roomId: Long,
    pkTitle: String,
    opponentId: String
) {
    viewModel.repository.request<Any?> { StartGroupPkCoroutine(roomId, pkTitle, opponentId, viewModel.repository).invoke(this) }
        .catch { }
        .collect { }
}
