/*
 * Requests one page of a family's invite list and emits the possibly null response list into the
 * caller's flow collector through ResultHandler.handle.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.FamilyIntiveInfoBean
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

class FamilyInviteListFetch(
    private val familyId: String, private val pageNo: String, private val repository: MeRepository
) {
    suspend operator fun invoke(emit: FlowCollector<List<FamilyIntiveInfoBean>?>) {
        val params = HashMap<String, String>()
        params["familyId"] = familyId
        // The page number goes under the key current, not pageNo, and arrives already as a string.
        params["current"] = pageNo
        params["pageSize"] = "20"

        val result = repository.api.getFamilyInviteUserList(ParamSigner.sign(params))
        ResultHandler.handle(result.code, result.message) {
            emit.emit(result.data)
        }
    }
}
