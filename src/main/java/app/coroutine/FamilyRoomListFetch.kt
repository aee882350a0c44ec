package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun UnionInfoVM.fetchFamilyRoomList(state: String, position: String) {
    val ig = GetFamilyRoomList(state, position, repository, null)
    // Any upstream failure posts null, so observers must treat null as a failed load.
    repository.request(ig)
        .catch { roomList.postValue(null) }
        .collect { roomList.postValue(it) }
}
