/*
 * Requests an RTC token for a room and emits it to a collector of non-null ZegoToken.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.home.bean.ZegoToken
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ZegoToken>.getZegoToken(repository: HomeRepository, roomId: Long) {
    val requestData: MutableMap<String, String> = HashMap()
    // The map holds only strings, so the Long id is sent as its decimal text.
    requestData["roomId"] = roomId.toString()

    val mMap = ParamSigner.sign(requestData)
    val result = repository.api.getZegoRtcToken(mMap)
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}
