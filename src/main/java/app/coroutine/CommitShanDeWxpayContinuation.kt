/*
 * Signs the phone, product and channel parameters, sends them to submitWxPayCode, and emits the
 * response data from inside ResultHandler.handle.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.getCommitShanDeWxpay(
    phone: String?,
    chargeProdId: String,
    payTypeChannel: String,
    api: MeRepository
) {
    val map: MutableMap<String, String> = HashMap()
    // A null phone is sent as an empty string, so the key is always present.
    map["phone"] = phone ?: ""
    map["chargeProdId"] = chargeProdId
    map["payTypeChannel"] = payTypeChannel
    val httpGlobalResponse = api.api.submitWxPayCode(ParamSigner.sign(map))

    ResultHandler.handle(httpGlobalResponse.code, httpGlobalResponse.message) {
        emit(httpGlobalResponse.data)
    }
}
