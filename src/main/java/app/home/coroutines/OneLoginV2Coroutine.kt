/*
 * Performs a one-step login from operator and token values and emits the returned multiple-account
 * data as a cold flow.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.MultipleAccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 *  一键登录版本2(多账号)
 */
fun HomeRepository.oneLoginV2(
    operatorStr: String,
    optoken: String,
    token: String,
): Flow<MultipleAccountInfo> = flow {
    val params = HashMap<String, String>()
    // The platform field is fixed to "1" on every call.
    params["platform"] = "1"
    params["operatorStr"] = operatorStr
    params["optoken"] = optoken
    params["token"] = token
    val response = api.loginByMobileV2(ParamSigner.sign(params))
    ResultHandler.handle(response.code, response.message) {
        // response.data is emitted as is, with no null check here.
        emit(response.data)
    }
}
