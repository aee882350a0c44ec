/*
 * Fetches room data for a uid and posts it to room, or posts null when the request flow throws.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomeViewModel
import kotlinx.coroutines.flow.catch

/** 房间信息。 */
suspend fun HomeViewModel.getRoomBean(roomUid: String) {
    repository.request(EquityRequest(repository, roomUid))
        .catch {
            room.postValue(null)
        }
        .collect { bean ->
            room.postValue(bean)
        }
}
