/*
 * Loads the members of the current room and posts them on the view model's member list, posting
 * null when no room is set, the flow throws or the response is rejected.
 */
package app.home.coroutines

import com.daldevel.home.bean.OnlineUserBean
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch
import room.features.RoomState

class FetchRoomMembersTask(private val viewModel: MicroRoomVM, private val roomId: Int) {
    suspend fun run() {
        val room = RoomState.currentRoom
        if (room == null) {
            viewModel.getMemberList().postValue(null)
            return
        }
        viewModel.repository.request<OnlineUserBean> {
            FetchRoomMembersFlow(
                roomId,
                viewModel.repository,
                room.roomId.toString()
            ).collect(this)
        }.catch {
            viewModel.getMemberList().postValue(null)
        }.collect {
            if (it != null && it.errno == 0) {
                // Posts a mutable copy; a null data field posts null even with errno 0.
                viewModel.getMemberList().postValue(it.data?.toMutableList())
            } else {
                viewModel.getMemberList().postValue(null)
            }
        }
    }
}
