/*
 * Signs an email-plus-SMS-code login request, sends it with loginWithGoogle through the
 * repository's API, and gives ResultHandler the response code and message with a block that emits
 * the account data.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.MultipleAccountInfo
import kotlinx.coroutines.flow.FlowCollector
import app.util.result.ResultHandler

suspend fun googleEmailLogin(
    repository: HomeRepository,
    collector: FlowCollector<MultipleAccountInfo>,
    email: String,
    smsCode: String
) {
    val params = hashMapOf<String, String>()
    params["email"] = email
    params["smsCode"] = smsCode
    val api = repository.api
    // The map itself is sent, not a returned copy
    ParamSigner.sign(params)
    val response = api.loginWithGoogle(params)
    ResultHandler.handle(response.code, response.message) {
        // Emits response.data as received; whether this block runs is up to ResultHandler.
        collector.emit(response.data)
    }
}
