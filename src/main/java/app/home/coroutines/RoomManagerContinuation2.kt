/*
 * Fetches the room's member list, replaces RoomState's online members with it and its mic members
 * with only the supermanagers, then posts the full list to managerListLiveData; errors are
 * ignored.
 */
package app.home.coroutines

import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.RoomManagerOrBlackVM
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch
import room.features.RoomState

suspend fun RoomManagerContinuation2(vm: RoomManagerOrBlackVM, roomBean: RoomBean) {
    vm.let {
        it.repository.request<MutableList<IMChatRoomMember>> { fetchRoomManager(this, roomBean.roomId, it.repository) }
            .catch { }
            .collect {
                // Clearing before adding means each emission replaces the shared lists rather than
                // appending to them.
                RoomState.onlineMembers.clear()
                RoomState.onlineMembers.addAll(it)
                RoomState.micMembers.clear()
                RoomState.micMembers.addAll(
                    it.filter {
                        it.is_supermanager()
                    }
                )
                vm.managerListLiveData.postValue(it)
            }
    }
}
