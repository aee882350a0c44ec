/*
 * Builds a signed changeGold request from the diamond count, an SMS code when one is given, and
 * the password, then emits the service result.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.me.bean.ExchangeAwardBean
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ExChangeGoldRequest(
    diamondNum:String,
    smsCode:String,
    pwd:String,
    repository: MeRepository
): Flow<ServiceResult<ExchangeAwardBean>> = flow {
    val map = hashMapOf<String, String>()
    map["diamondNum"] = diamondNum//钻石 数量
    if (smsCode.isNotEmpty()) {
        map["smsCode"] = smsCode //验证码
    }
    if (map.isNotEmpty()) {
        map["password"] = pwd //密码
    }
    val result = repository.api.changeGold(ParamSigner.sign(map))
    // A successful result with code 401 is emitted directly; every other result is emitted only
    // from the block handed to ResultHandler with its code and message.
    if(result.isSuccess && result.code == 401){
        emit(result)
    }else{
        ResultHandler.handle(result.code, result.message) {
            emit(result)
        }
    }
}
