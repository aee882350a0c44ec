/*
 * Uploads a photo string as a signed parameter map and emits a fixed "Success" string.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 添加照片
 */
 fun HomeRepository.addPhoto(codeStr: String): Flow<String> = flow {
    val params = HashMap<String, String>()
    params["photoStr"] = codeStr
    val response = api.uploadPhoto(ParamSigner.sign(params))
    // Emission is left to ResultHandler.handle, which receives the response code and message.
    ResultHandler.handle(response.code, response.message) {
        emit("Success")
    }
}
