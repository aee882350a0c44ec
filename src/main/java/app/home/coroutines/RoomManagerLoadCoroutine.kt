/*
 * Loads a room's managers through the repository, copies them into the shared RoomState lists, and
 * then posts a success message to the view model's messageLiveData.
 */
package app.home.coroutines

import com.daldevel.home.vm.RoomDetailsVM
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import room.features.RoomState

suspend fun loadRoomManager(
    viewModel: RoomDetailsVM,
    roomBean: RoomBean
) {
    val repository = viewModel.repository
    val roomId = roomBean.roomId
    repository.request {
        fetchRoomManager(this, roomId, repository)
    }.catch { emitErr ->

    }.collect {
        // Clearing first makes each emission replace, not append to, both lists; micMembers then
        // receives only entries whose is_supermanager() is true.
        RoomState.onlineMembers.clear()
        RoomState.onlineMembers.addAll(it)
        val micMembers = RoomState.micMembers
        micMembers.clear()

        // Only super managers go into the second list
        it.filter { filter ->
            filter.is_supermanager()
        }.apply {
            micMembers.addAll(this)
        }
        viewModel.messageLiveData.postValue("Success")
    }
}
