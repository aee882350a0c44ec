/*
 * Signs the phone and SMS code and sends them to the repository API's replaceUser call, then emits
 * "Success" from the block passed to ResultHandler.handle with the response code and message.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.changeReplacePhoneCoroutine(phone: String, smsCode: String, repository: MeRepository) {
    val map = hashMapOf<String, String>()
    map["phone"] = phone
    map["smsCode"] = smsCode
    val result = repository.api.replaceUser(ParamSigner.sign(map))
    ResultHandler.handle(result.code, result.message) {
        emit("Success")
    }
}
