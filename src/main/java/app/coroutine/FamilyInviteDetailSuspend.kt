/*
 * Fetches an invite's detail for a family and passes the response code and message to
 * ResultHandler, whose block emits res.data into dataFlow.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.me.bean.FamilyIntiveDetailBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MeRepository.familyInviteDetailSuspend(
    dataFlow: FlowCollector<FamilyIntiveDetailBean?>,
    id: String,
    modelId: String
) {
    val argsMap = hashMapOf<String, String>()
    argsMap["familyId"] = id
    // The modelId parameter is sent under the key inviteId.
    argsMap["inviteId"] = modelId
    val res = api.getFamilyInviteDetail(ParamSigner.sign(argsMap))
    ResultHandler.handle(res.code, res.message) { dataFlow.emit(res.data) }
}
