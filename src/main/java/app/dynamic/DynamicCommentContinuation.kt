/*
 * Loads one page of comments for a dynamic. It builds the dynamicId, page and pageSize parameters,
 * signs them, fetches through the repository's API, and emits the response data from the
 * ResultHandler block.
 */
package app.dynamic

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.dynamic.bean.OutCommentBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class DynamicCommentContinuation(
    private val collector: FlowCollector<OutCommentBean>,
    private val dynamicId: Long,
    private val page: Int,
    private val repository: DynamicRepository
) {
    suspend fun invoke() {
        val params = HashMap<String, String>()
        params["dynamicId"] = dynamicId.toString()
        params["page"] = page.toString()
        // The page size is fixed at 20, while page is passed through unchanged with no range
        // check.
        params["pageSize"] = "20"
        val response = repository.api.getDynamicCommentList(ParamSigner.sign(params))
        ResultHandler.handle(response.code, response.message) {
            collector.emit(response.data)
        }
    }
}
