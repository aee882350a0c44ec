/*
 * Fetches a RoomBean for roomId through goRoomLambda; roomData receives each emitted room, or null
 * on failure.
 */
package app.coroutine

import com.daldevel.me.vm.MeAFFModel
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch

suspend fun MeAFFModel.getGoRoom(roomId: String) {
    repository.request<RoomBean> { goRoomLambda(this, roomId, repository) }.catch {
        roomData.postValue(null)
    }.collect {
        roomData.postValue(it)
    }
}
