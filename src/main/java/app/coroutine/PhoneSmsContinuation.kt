/*
 * Requests an SMS code for a phone number and type through a signed parameter map, then passes the
 * response code and message to ResultHandler.
 */
package app.coroutine

import com.daldevel.yangyang.bean.ServiceResult
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun PhoneSmsContinuation(
    phone: String,
    type: String,
    repository: MeRepository,
    collector: FlowCollector<ServiceResult<String>>
) {
    val hashMap = HashMap<String, String>()
    hashMap["phone"] = phone
    hashMap["type"] = type
    val result = repository.api.getPhoneSms(
        ParamSigner.sign(
            hashMap
        )
    )
    ResultHandler.handle(
        result.code,
        result.message
    ) {
        // The full ServiceResult is emitted, so the collector sees the code and message as well as
        // the string data.
        collector.emit(result)
    }

}
