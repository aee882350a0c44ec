/*
 * Fetches a room's manager list and emits it to the collector only when the call succeeds.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.home.coroutines.HomeRepository
import com.daldevel.home.socket.IMChatRoomMember
import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchRoomManager(collector: FlowCollector<MutableList<IMChatRoomMember>>, roomId: Long, repository: HomeRepository) {
    val params = HashMap<String, String>()
    params["room_id"] = roomId.toString()
    val result = repository.api.fetchRoomManagers(ParamSigner.sign(params))
    val data = result.data
    // A failed response or null data returns without emitting, so nothing reaches the collector
    // and no error is raised.
    if (!result.isSuccess || data == null) return
    collector.emit(data)
}
