/*
 * Looks up a user's room by uid through the repository's API and emits the returned RoomBean to
 * the collector.
 */
package app.coroutine

import com.daldevel.yangyang.bean.RoomBean
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun goRoomLambda(
    collector: FlowCollector<RoomBean>,
    uid: String,
    repository: MeRepository
) {

    val params = HashMap<String, String>()

    params["uid"] = uid

    // The uid travels as the only entry of the signed parameter map.
    val result = repository.api.getUserRoom(ParamSigner.sign(params))

    // Emitting inside the handler's block lets ResultHandler gate the emit on the response code
    // and message.
    ResultHandler.handle(result.code, result.message) {

            collector.emit(result.data)
    }


}
