/*
 * Sends a request to join a family team by id, passing the response code and message to
 * ResultHandler with a block that emits res.data into dataFlow.
 */
package app.coroutine

import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector
import app.util.result.ResultHandler

internal suspend fun MeRepository.applyJoinFamilyTeamSuspend(
    dataFlow: FlowCollector<Any?>,
    id: String
) {
    val argsMap = hashMapOf<String, String>()
    argsMap["familyId"] = id
    val res = api.applyJoinFamilyTeam(ParamSigner.sign(argsMap))
    ResultHandler.handle(res.code, res.message) { dataFlow.emit(res.data) }
}
