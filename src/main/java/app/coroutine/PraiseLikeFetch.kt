/*
 * Sends a signed like request for a user and emits that user's id, as a Long, to the collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

class PraiseLikeFetch(
    private val type: String,
    private val likedUid: String,
    private val repository: MeRepository,
) {
    suspend fun invoke(scope: FlowCollector<Long>) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["likedUid"] = likedUid
        repository.api.likeFans(ParamSigner.sign(map)).apply {
            // Emission happens only inside the handler's callback; toLong throws if likedUid is
            // not numeric.
            ResultHandler.handle(code, message) { scope.emit(likedUid.toLong()) }
        }
    }
}
