/*
 * Submits an Alipay app payment for a charge product and emits the response data to the caller's
 * collector.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/**
 * 提交 ShanDe 支付宝支付
 */
class CommitShanDeAlipayCoroutine(private val collector: FlowCollector<String?>,private val phone: String?,private val chargeProdId: String,private val payTypeChannel: String,private val apiRequester: MeRepository
) {
    suspend fun run() {
        apiRequester.run {
            val param = hashMapOf<String, String>()
            // A null phone is sent as an empty string, so the key is present in every signed
            // request.
            param["phone"] = phone ?: ""
            param["chargeProdId"] = chargeProdId
            param["payTypeChannel"] = payTypeChannel
            // The three parameters are signed together, so any change to them must happen before
            // this call.
            api.submitAlipayAppPay(
                ParamSigner.sign(param)
            ).run {
                // The collector receives data only through the syncEmit callback given to
                // ResultHandler.handle along with the response code and message.
                ResultHandler.handle(code, message, syncEmit = {
                    collector.emit(data)
                })
            }
        }
    }


}
