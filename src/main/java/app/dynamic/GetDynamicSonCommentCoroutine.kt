/*
 * Fetches one page of second-level replies to a dynamic comment: invoke puts the constructor
 * values into a string map, passes it through ParamSigner.sign to the repository API, then hands
 * the response code and message to ResultHandler.handle.
 */
package app.dynamic

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.dynamic.bean.CommentBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取动态评论的子二级评论
 *
 * @param commentId 动态评论的id
 * @param page 页数
 * @param pageSize 页面大小
 * @param repository 动态仓库
 */
class GetDynamicSonCommentCoroutine(
    private val commentId: Long,
    private val page: Int,
    private val pageSize: Int,
    private val repository: DynamicRepository
) {
    suspend operator fun invoke(collector: FlowCollector<List<CommentBean>?>) {
        val mapParams = hashMapOf<String, String>()
        mapParams["commentId"] = commentId.toString()
        mapParams["page"] = page.toString()
        mapParams["pageSize"] = pageSize.toString()
        repository.api.getCommentSonList(ParamSigner.sign(mapParams)).apply {
            ResultHandler.handle(code, message) {
                // data is emitted as is, so collectors must accept a null list.
                collector.emit(data)
            }
        }
    }
}
