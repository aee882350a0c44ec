/*
 * Sends a signed request with the email and type "2" to submitGoogleCode, and emits the response
 * data from the block handed to ResultHandler.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GoogleEmailCodeRequest(mail:String,repository: MeRepository): Flow<Any> = flow { //google 验证码 发送email
    val map = hashMapOf<String, String>()
    map["email"] = mail //邮箱
    map["type"] = "2"
    val result = repository.api.submitGoogleCode(ParamSigner.sign(map))
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}
