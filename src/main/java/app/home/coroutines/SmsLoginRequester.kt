/*
 * Builds a password-grant login request from a phone number and SMS code, adds the SmAntiFraud
 * device id, signs the map and sends it through the repository's API. Whether response data
 * reaches the collector is decided by ResultHandler.handle from the response code and message.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.ishumei.smantifraud.SmAntiFraud
import com.daldevel.yangyang.bean.MultipleAccountInfo
import kotlinx.coroutines.flow.FlowCollector

class SmsLoginRequester(
    private val collector: FlowCollector<MultipleAccountInfo>,
    private val phone: String,
    private val password: String,
    private val repository: HomeRepository
) {
    suspend fun request() {
        val params = HashMap<String, String>()
        params["phone"] = phone
        // The password constructor value is sent as smsCode, while phone fills both the phone and
        // username keys.
        params["smsCode"] = password
        params["client_id"] = "YOUR_CLIENT_ID"
        params["username"] = phone
        params["grant_type"] = "password"
        params["client_secret"] = "YOUR_CLIENT_SECRET"
        val deviceId = SmAntiFraud.getDeviceId()
        params["smDeviceId"] = deviceId
        // Signs the parameters in place before they are sent
        ParamSigner.sign(params)
        val response = repository.api.loginByPhoneV2(params)
        ResultHandler.handle(response.code, response.message) {
            collector.emit(response.data)
        }
    }
}
