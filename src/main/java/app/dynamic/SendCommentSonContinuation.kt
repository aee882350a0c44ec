/*
 * Builds a cold flow that signs commentId, content and replyUid, calls api.sendCommentSon when
 * collected, then emits true.
 */
package app.dynamic

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.flow

fun DynamicRepository.sendCommentSon(commentId: Long, content: String, replyUid: Long) = flow<Boolean> {
    val result = api.sendCommentSon(
        ParamSigner.sign(
            hashMapOf(
                "commentId" to "$commentId",
                "content" to content,
                "replyUid" to "$replyUid"
            )
        )
    )
    // Emission happens only inside the block given to ResultHandler.handle; if that block is not
    // run, the flow completes empty.
    ResultHandler.handle(result.code, result.message) {
        emit(true)
    }
}
