/*
 * Sets the like status of a dynamic comment by sending the signed comment id and status to the
 * repository API; ResultHandler.handle's block emits true and takes no data from the response.
 */
package app.dynamic

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/**
 * 点赞动态评论
 *
 * @param commentId 评论id
 * @param likeStatus 点赞状态
 * @param repository 动态仓库
 */
class LikeCommentCoroutine(
    private val commentId: Long,
    private val likeStatus: Int,
    private val repository: DynamicRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val mapParams = hashMapOf<String, String>()
        mapParams["commentId"] = commentId.toString()
        // likeStatus is passed through as given, with no range check.
        mapParams["likeStatus"] = likeStatus.toString()
        repository.api.likeComment(ParamSigner.sign(mapParams)).apply {
            ResultHandler.handle(code, message) { collector.emit(true) }
        }
    }
}
