/*
 * Submits a signed phone-and-code request to getWithdrawPhone and emits a fixed "Success" string
 * rather than any response field.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.withdRawPhone(phone: String, code: String, repository: MeRepository) {
    val result = repository.api.getWithdrawPhone(
        ParamSigner.sign(hashMapOf<String, String>().apply {
            this["phone"] = phone
            this["code"] = code
        })
    )
    ResultHandler.handle(result.code, result.message) {
        // Collectors receive this constant, not result.data.
        emit("Success")
    }
}
