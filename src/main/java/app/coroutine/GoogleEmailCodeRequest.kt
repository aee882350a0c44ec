package app.coroutine

import app.util.click.sign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import response.handle

/**
 * Emits only result.data, not the code or message.
 */
internal fun GoogleEmailCodeRequest(mail:String,repository: MeRepository): Flow<Any> = flow { //google 验证码 发送email
    val map = hashMapOf<String, String>()
    map["email"] = mail //邮箱
    map["type"] = "2"
    val result = repository.api.submitGoogleCode(map.sign())
    // Emission happens only inside handle's callback.
    result.code.handle(result.message) {
        emit(result.data)
    }
}
