/*
 * Requests one page of a room's blacklist with a limit of 100 from the given start, signing the
 * parameters first, and emits the response data to the collector.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class RoomBlacklistFetcher(
    private val collector: FlowCollector<Any>,
    private val roomId: Long,
    private val start: Int,
    private val repository: HomeRepository
) {
    suspend fun fetch() {
        val params = HashMap<String, String>().apply {
            put("room_id", roomId.toString())
            put("limit", 100.toString())
            put("start", start.toString())
        }
        val response = repository.api.fetchRoomBlackList(ParamSigner.sign(params))
        // Nothing is emitted when the response is not a success or its data is null, so the
        // collector sees no value rather than an error.
        response.data?.takeIf {
            response.isSuccess
        }?.let {
            collector.emit(it)
        }
    }
}
