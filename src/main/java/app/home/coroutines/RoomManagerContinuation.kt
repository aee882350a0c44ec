/*
 * Queries a room's managers and mirrors them into the shared RoomState. The whole list replaces
 * onlineMembers. Super managers from earlier calls are dropped from micMembers, then the new ones
 * are appended. Errors are ignored, so RoomState stays unchanged.
 */
package app.home.coroutines

import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.FlowCollector
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import room.features.RoomState

//查询房间管理员
suspend fun MicroRoomVM.getRoomManager(room: RoomBean) {
    val roomId = room.roomId
    val request: suspend FlowCollector<MutableList<IMChatRoomMember>>.() -> Unit = { fetchRoomManager(this, roomId, repository) }
    repository.request(request)
        .catch {
            //忽略异常
        }
        .collect {
            // Clearing first empties the old list for any code still holding a reference to it.
            RoomState.onlineMembers.clear()
            RoomState.onlineMembers = it
            val size = it.size
            RoomState.micMembers.removeAll { member -> member.is_supermanager }
            for (i in 0 until size) {
                // Only super managers go into micMembers; those from an earlier call are
                // removed above before appending.
                if (it[i].is_supermanager) {
                    RoomState.micMembers.add(it[i])
                }
            }
        }
}
