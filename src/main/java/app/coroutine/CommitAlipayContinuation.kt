/*
 * Builds a cold flow that signs the payment parameters, submits an Alipay app payment and emits
 * the response data.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.flow

/**
 * 支付宝充值下单
 */
fun MeRepository.getCommitAlipay(phone:String?,chargeProdId:String,payTypeChannel:String) = flow{
    val result = api.submitAlipayAppPay(ParamSigner.sign(HashMap<String,String>().apply {
          put("phone", phone ?: "")
          put("chargeProdId", chargeProdId)
          put("payTypeChannel", payTypeChannel)
    }))
    // Emission happens inside ResultHandler's block, so code and message decide whether collectors
    // receive data.
    ResultHandler.handle(result.code, result.message) {
        emit(result.data)
    }
}
