/*
 * Casts a PK vote between rooms roomIdA and roomIdB and reports the outcome on enableFlag: true
 * after a response, false when the request fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

suspend fun HomePartyRoomVM.pkVote(
    roomIdA: Long, roomIdB: Long
) {
    repository.request<Any?> {
        pkVoteFetch(roomIdA, roomIdB, repository)
    }
        .catch {
            enableFlag.postValue(false)
        }
        .collect {
            enableFlag.postValue(true)
        }

}
