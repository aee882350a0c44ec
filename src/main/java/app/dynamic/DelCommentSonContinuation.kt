/*
 * Deletes an entry by id in the same way as DelCommentContinuation, but sends the constructor's
 * commentId under the commentSonId key to the v2 delCommentSon endpoint, and emits true from the
 * ResultHandler block.
 */
package app.dynamic

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class DelCommentSonContinuation(
    private val collector: FlowCollector<Boolean>,
    private val commentId: Long,
    private val repository: DynamicRepository
) {
    suspend fun invoke() {
        val params = HashMap<String, String>().also { it["commentSonId"] = commentId.toString() }
        val response = repository.api.deleteCommentSon(ParamSigner.sign(params))
        ResultHandler.handle(response.code, response.message) {
            collector.emit(true)
        }
    }
}
