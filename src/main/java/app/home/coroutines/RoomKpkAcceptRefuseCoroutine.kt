/*
 * Sends the PK ID and accept flag as signed string parameters and emits the response data into a
 * collector the caller supplies.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector
import app.util.click.JsonWrapper
import app.util.click.ParamSigner

//同意/拒绝PK申请
suspend fun HomeRepository.RoomKpkAcceptRefuseCoroutine(
    roomPkId: Int,
    accept: Int,
    flowCollector: FlowCollector<JsonWrapper>,
) {
    val params = HashMap<String, String>()
    params["roomsPkId"] = "" + roomPkId
    params["accept"] = "" + accept
    val result = api.acceptRoomPk(ParamSigner.sign(params))
    ResultHandler.handle(result.code, result.message) {
        // The data goes to the caller's collector rather than a flow built here.
        flowCollector.emit(result.data)
    }
}
