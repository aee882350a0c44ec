/*
 * Requests the user's status in the room goRoomId and posts the resulting RoomBean to
 * roomLiveData, or posts null when the request fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.UserMHVM
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.catch

//获取用户在房间状态
suspend fun UserMHVM.getGoRoom(goRoomId: String) {
    repository.request<RoomBean?> { getGoRoom(repository, goRoomId) }
        .catch {
            roomLiveData.postValue(null)
        }
        .collect { bean ->
            roomLiveData.postValue(bean)
        }
}
