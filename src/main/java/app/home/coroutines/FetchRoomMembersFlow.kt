/*
 * Builds the request for one page of online members in a room, signs it, calls the repository's
 * API and emits the raw response to the collector without any result-code check.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.home.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector

class FetchRoomMembersFlow(
    private val start: Int,
    private val repository: HomeRepository,
    private val roomId: String
) {
    suspend fun collect(collector: FlowCollector<OnlineUserBean>) {
        val params = HashMap<String, String>()
        // The page size is fixed at 100, and start is sent as text next to it.
        params["limit"] = "100"
        params["room_id"] = roomId
        params["start"] = "$start"
        val signed = ParamSigner.sign(params)
        val result = repository.api.fetchOnlineRoomMembers(signed)
        collector.emit(result)
    }
}
