/*
 * Signs the third-party login credentials with ParamSigner, calls loginThirdParty, and emits the
 * returned AccountInfo from ResultHandler.handle's callback.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AccountInfo>.thirdLoginCoroutine(
    type: Int,
    repository: HomeRepository,
    openId: String,
    accessToken: String,
    unionId: String,
) {
    val rawParams = HashMap<String, String>()
    rawParams["openid"] = openId
    rawParams["access_token"] = accessToken
    rawParams["type"] = type.toString()
    // unionid is sent only when type is 1, so for any other type the unionId argument is ignored.
    if (type == 1) {
        rawParams["unionid"] = unionId
    }
    val params = ParamSigner.sign(rawParams)
    repository.api.loginThirdParty(params).run {
        ResultHandler.handle(code, message) {
            emit(data)
        }
    }
}
