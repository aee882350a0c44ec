/*
 * Asks the server for the room a user is in and emits the returned RoomBean, which may be null, to
 * the collector.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.RoomBean
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RoomBean?>.getGoRoom(repository: HomeRepository, uid: String) {
    val requestData: MutableMap<String, String> = HashMap()
    requestData["uid"] = uid

    // The signer's return value is ignored, and requestData itself is sent.
    ParamSigner.sign(requestData)
    val result = repository.api.getUserRoom(requestData)
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}
