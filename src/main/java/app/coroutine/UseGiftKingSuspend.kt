/*
 * Sends a request to use a gift by id and passes the response code and message to ResultHandler.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MeRepository.useGiftKingSuspend(
    dataFlow: FlowCollector<ServiceResult<Any>>,
    id: Int
) {
    val argsMap = hashMapOf<String, String>()
    // The Int id is sent as its decimal string, so 7 becomes "7".
    argsMap["giftId"] = id.toString()
    val res = api.useGodGiftWear(ParamSigner.sign(argsMap))
    ResultHandler.handle(res.code, res.message) {
        // The whole ServiceResult is emitted here, not only res.data.
        dataFlow.emit(res)
    }
}
