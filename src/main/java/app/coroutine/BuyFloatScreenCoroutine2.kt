/*
 * Sends a signed float-screen purchase request and emits the full response, not only its data.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ServiceResult<Any>>.buyFloatScreenData(type: Int, floatScreenId: Int, repository: MeRepository) {
    val result = repository.api.floatScreenPurse(
        ParamSigner.sign(hashMapOf<String, String>().apply {
            this["type"] = type.toString()
            this["floatScreenId"] = floatScreenId.toString()
        })
    )
    // Emission sits in the block given to ResultHandler.handle with the response code and message.
    ResultHandler.handle(result.code, result.message) {
        emit(result)
    }
}
