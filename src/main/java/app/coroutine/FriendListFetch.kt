/*
 * Fetches one page of FriendListBean data: the page number and size go into a map, which is signed
 * before the request is sent, and the response data is emitted to the caller's collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.me.bean.FriendListBean
import kotlinx.coroutines.flow.FlowCollector

class FriendListFetch(
    private val pageNo: Int,
    private val pageSize: Int,
    private val repository: MeRepository,
) {
    suspend fun invoke(scope: FlowCollector<FriendListBean>) {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()
        repository.api.getFansOwn(ParamSigner.sign(map)).apply {
            // Emission happens only inside the handler's callback, so whether data reaches the
            // collector depends on how code and message are handled.
            ResultHandler.handle(code, message) { scope.emit(data) }
        }
    }
}
