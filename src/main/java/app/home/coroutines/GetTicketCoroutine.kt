/*
 * Fetches an OAuth ticket for an access token with issue_type fixed to "multi", and emits the
 * TicketInfo when ResultHandler.handle runs its block.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yangyang.bean.TicketInfo
import kotlinx.coroutines.flow.FlowCollector

 internal suspend fun getTicketCoroutine(that: FlowCollector<TicketInfo>, accessToken: String,repository:HomeRepository) {
    val hashMap: HashMap<String, String> = HashMap<String, String>()
    hashMap["issue_type"] = "multi"
    hashMap["access_token"] = accessToken
    // The map itself, not sign's return value, is what gets sent.
    ParamSigner.sign(hashMap)
    val httpResult: ServiceResult<TicketInfo> = repository.api.getOauthTicket(hashMap)
    ResultHandler.handle(httpResult.code, httpResult.message) {
        that.emit(httpResult.data)
    }
}
