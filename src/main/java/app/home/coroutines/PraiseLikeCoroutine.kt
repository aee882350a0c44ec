/*
 * Sends a signed like request for a user and hands ResultHandler.handle a block that emits that
 * user id to the caller's collector.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

class PraiseLikeCoroutine(
    private val repository: HomeRepository,
    private val type: String,
    private val likedUid: String
) {
    suspend fun invoke(flowCollector: FlowCollector<Long>) {
        val result = repository.api.likeFan(ParamSigner.sign(hashMapOf("type" to type, "likedUid" to likedUid)))
        ResultHandler.handle(result.code, result.message) {
            // toLong throws if likedUid is not numeric.
            flowCollector.emit(likedUid.toLong())
        }
    }
}
