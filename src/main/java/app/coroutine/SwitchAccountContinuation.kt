/*
 * Builds a cold flow that signs the selected uid, platform and phone, calls selectUserLogin, and
 * emits the login data.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.flow

/**
 * 用户多账号切换
 */
fun MeRepository.switchMultipleAccount(userId:Long,phone:String) = flow{
    val result = api.selectUserLogin(ParamSigner.sign(HashMap<String,String>().apply {
          put("selectUid", userId.toString())
          put("platform", "1")
          put("phone", phone)
    }))
    // Emission runs only through ResultHandler's block, keyed on the response code and message.
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}
