/*
 * Loads the family room list for a state and position, posting each result to roomList, or null
 * when the flow fails.
 */
package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import kotlinx.coroutines.flow.catch

internal suspend fun UnionInfoVM.fetchFamilyRoomList(state: String, position: String) {
    repository.request { getFamilyRoomList(this, state, position, repository) }
        .catch { roomList.postValue(null) }
        .collect { roomList.postValue(it) }
}
