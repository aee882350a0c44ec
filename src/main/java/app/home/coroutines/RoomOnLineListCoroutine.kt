/*
 * Requests one page of a room's members, sending start with a fixed limit of 100, and emits the
 * list, which may be null.
 */
package app.home.coroutines

import app.util.result.ResultHandler.handle
import app.util.click.ParamSigner
import com.daldevel.home.socket.IMChatRoomMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 房间成员列表
 */
 fun HomeRepository.getRoomOnLineList(start:Int,id: Long): Flow<List<IMChatRoomMember>?> = flow {
    val params = HashMap<String, String>()
    params["start"] = start.toString()
    params["limit"] = "100"
    params["room_id"] = id.toString()
    val response = api.fetchRoomMembers(ParamSigner.sign(params))
    // Emission is decided by ResultHandler.handle from the response code and message.
    handle(response.code, response.message) {
        emit(response.data)
    }
}
