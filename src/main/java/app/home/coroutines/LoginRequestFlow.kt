/*
 * Builds a flow that signs password-login parameters and calls getOauthToken, emitting the
 * returned AccountInfo from the block given to ResultHandler.handle with the response code and
 * message. Like every flow, nothing is built or sent until it is collected.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.click.CryptoUtil
import com.ishumei.smantifraud.SmAntiFraud
import com.daldevel.yangyang.bean.AccountInfo
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 登录请求协程作业：签名参数并请求获取 OAuth Token
 */
object LoginRequestFlow {

    fun request(repository: HomeRepository, phone: String, password: String): Flow<AccountInfo> =
        flow {
            val params = HashMap<String, String>().apply {
                put("phone", phone)
                put("client_id", "your-client-id")
                put("username", phone)
                put("grant_type", "password")
                put("client_secret", "")
                // 加密失败时密码保持为空字符串
                var encryptedPassword = ""
                // runCatching traps any exception from encryption, so the request is still built
                // and sent.
                runCatching {
                    encryptedPassword = CryptoUtil.DESAndBase64Encrypt(password)
                }
                put("password", encryptedPassword)
                put("smDeviceId", SmAntiFraud.getDeviceId())
            }
            // Signing comes last so that it covers every parameter put above, including password
            // and smDeviceId.
            val signed = ParamSigner.sign(params)
            val result = repository.api.getOauthToken(signed)
            ResultHandler.handle(result.code, result.message) {
                emit(result.data)
            }
        }
}
