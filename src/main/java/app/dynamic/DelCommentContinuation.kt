/*
 * Deletes a comment by id: it signs a one-entry parameter map, posts it through the repository's
 * API, and emits true from the block passed to ResultHandler with the response code and message.
 */
package app.dynamic

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class DelCommentContinuation(
    private val collector: FlowCollector<Boolean>,
    private val commentId: Long,
    private val repository: DynamicRepository
) {
    suspend fun invoke() {
        val params = HashMap<String, String>().also { it["commentId"] = commentId.toString() }
        val response = repository.api.deleteComment(ParamSigner.sign(params))
        ResultHandler.handle(response.code, response.message) {
            collector.emit(true)
        }
    }
}
