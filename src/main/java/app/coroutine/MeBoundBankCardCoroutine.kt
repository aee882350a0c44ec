/*
 * Signs the bank card fields with ParamSigner, calls boundBankCard, and passes the code and
 * message to ResultHandler.handle, whose block emits the returned boolean.
 */
package app.coroutine

import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import app.util.result.ResultHandler
import app.util.click.ParamSigner

//绑定银行卡
suspend fun MeBoundBankCardCoroutine(
    emitter: FlowCollector<Boolean>,
    bankCode: String,
    bankId: String,
    bankName: String,
    bankNo: String,
    idNo: String,
    mobile: String,
    remote: MeRepository
) {
    val params = hashMapOf<String, String>()
    // The keys differ from the argument names: bankCode is sent as bankId, bankId as bankCard, and
    // bankNo as phoneCode.
    params["bankId"] = bankCode
    params["bankCard"] = bankId
    params["bankCardName"] = bankName
    params["phoneCode"] = bankNo
    params["sfzStr"] = idNo
    params["ylPhoneStr"] = mobile
    val value: ServiceResult<Boolean> = remote.api.boundBankCard(ParamSigner.sign(params))
    ResultHandler.handle(value.code, value.message) {
        emitter.emit(value.data)
    }
}
