/*
 * Submits a signed diamond withdrawal with a password and emits "Success" from the block passed to
 * ResultHandler.handle.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

//提现
suspend fun withdrawCashv3(collector: FlowCollector<String>, diamondCost: String, password: String, repository: MeRepository) {
    val body = hashMapOf<String, String>()
    body["diamondCost"] = diamondCost
    // This function always sends the type field as "3".
    body["type"] = "3"
    body["password"] = password
    val result = repository.api.withDrawCashV3(ParamSigner.sign(body))
    ResultHandler.handle(result.code, result.message) { collector.emit("Success") }
}
