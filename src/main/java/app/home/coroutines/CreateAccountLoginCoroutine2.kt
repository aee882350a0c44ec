/*
 * Collects the account fields into a string map, signs it with ParamSigner, calls
 * createSubAccount, and emits the response data from inside ResultHandler.handle, which receives
 * the response code and message.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.createAccountLoginCoroutine2(
    repository: HomeRepository,
    phone: String,
    avatar: String,
    nick: String,
    gender: Int,
    beInvitationCode: String,
) {
    val rawParams = HashMap<String, String>()
    rawParams["phone"] = phone
    rawParams["avatar"] = avatar
    rawParams["nick"] = nick
    rawParams["gender"] = gender.toString()
    rawParams["beInvitationCode"] = "" + beInvitationCode
    // The signed map, not rawParams, is what gets sent.
    val params = ParamSigner.sign(rawParams)
    repository.api.createSubAccount(params).run {
        ResultHandler.handle(code, message) {
            emit(data)
        }
    }
}
