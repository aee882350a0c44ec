/*
 * Builds a signed parameter map from phone, product id and pay channel, then submits it through
 * the repository API. The returned payment data is emitted to the caller's collector only when
 * ResultHandler accepts the response code and message.
 */
package app.coroutine

import com.daldevel.me.bean.WxData
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class CommitWxpayCoroutine(
    private val phone: String?,
    private val chargeProdId: String,
    private val payTypeChannel: String,
    private val repository: MeRepository
) {
    suspend fun exec(collector: FlowCollector<WxData?>) {
        val tmap =
            HashMap<String, String>().apply {
                // A null phone is sent as an empty entry rather than being left out.
                this["phone"] = phone ?: ""
                this["chargeProdId"] = chargeProdId
                this["payTypeChannel"] = payTypeChannel
            }
        val param = ParamSigner.sign(tmap)
        val submitWxAppPay = repository.api.submitWxAppPay(
            param
        )

        ResultHandler.handle(submitWxAppPay.code, submitWxAppPay.message) {
            collector.emit(submitWxAppPay.data)
        }
    }}
