package app.coroutine

import app.util.click.signature
import kotlinx.coroutines.flow.FlowCollector
import response.handle

internal suspend fun MeRepository.applyJoinFamilyTeamSuspend(
    dataFlow: FlowCollector<Any?>,
    id: String
) {
    val argsMap = hashMapOf<String, String>()
    argsMap["familyId"] = id
    val res = api.applyJoinFamilyTeam(argsMap.signature())
    // Only res.data reaches the collector; code and message go only to handle.
    handle(res.code, res.message) { dataFlow.emit(res.data) }
}
