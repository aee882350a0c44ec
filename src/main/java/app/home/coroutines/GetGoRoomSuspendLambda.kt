package app.home.coroutines

import com.daldevel.home.vm.UserMHVM
import kotlinx.coroutines.flow.catch

//获取用户在房间状态
suspend fun UserMHVM.getGoRoom(goRoomId: String) {
    repository.request {
        val bean = repository.getGoRoomId(goRoomId)
        emit(bean)
    }
        .catch {
            // On failure, observers get null, which replaces any earlier room state.
            roomLiveData.postValue(null)
        }
        .collect { bean ->
            roomLiveData.postValue(bean)
        }
}
