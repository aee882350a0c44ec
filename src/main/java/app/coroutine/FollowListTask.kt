/*
 * Fetches one page of followed users by sending page number and size in a signed parameter map,
 * and emits the returned list to the given collector.
 */
package app.coroutine

import com.daldevel.me.bean.AttentionBean
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class FollowListTask(
    private val pageNo: Int,
    private val pageSize: Int,
    private val requestHelper: MeRepository
) {
    suspend fun run(collector: FlowCollector<List<AttentionBean>>) {

        val params = HashMap<String, String>()

        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()

        val result = requestHelper.api.getFollowing(
            ParamSigner.sign(
                params
            )
        )
        // The list reaches the collector only through the block handed to ResultHandler.handle
        // along with the response code and message.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
