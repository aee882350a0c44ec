package app.coroutine

import app.util.click.signature
import com.daldevel.me.bean.FamilyIntiveDetailBean
import kotlinx.coroutines.flow.FlowCollector
import response.handle

internal suspend fun MeRepository.familyInviteDetailSuspend(
    dataFlow: FlowCollector<FamilyIntiveDetailBean?>,
    id: String,
    modelId: String
) {
    val argsMap = hashMapOf<String, String>()
    argsMap["familyId"] = id
    argsMap["inviteId"] = modelId
    // Both keys are set before signature() runs, so keys added afterwards would never reach the
    // request.
    val res = api.getFamilyInviteDetail(argsMap.signature())
    handle(res.code, res.message) { dataFlow.emit(res.data) }
}
