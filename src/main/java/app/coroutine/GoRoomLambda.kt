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

    // The return value is ignored, so the request depends on sign changing params in place;
    // keep it after the last key.
    ParamSigner.sign(params)

    val result = repository.api.getUserRoom(params)

    ResultHandler.handle(result.code, result.message) {

            collector.emit(result.data)
    }


}
