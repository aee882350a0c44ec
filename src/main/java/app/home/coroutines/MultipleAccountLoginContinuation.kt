/*
 * Logs in a sub-account by phone and uid, then emits the returned AccountInfo to the collector.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun multipleAccountLogin(collector: FlowCollector<AccountInfo>, phone: String, uid: String, repository: HomeRepository) {
    val params = HashMap<String, String>()
    params["phone"] = phone
    params["uid"] = uid
    // Platform is always sent as the fixed string 1, whatever the caller passes.
    params["platform"] = "1"
    val result = repository.api.loginSubAccountV2(ParamSigner.sign(params))
    // The emit runs inside ResultHandler.handle along with the response code and message, so
    // whether it fires is up to that handler.
    ResultHandler.handle(result.code, result.message, { collector.emit(result.data) })
}
