/*
 * Sends a signed request with the family id and the session user's uid to applyExitTeam, then
 * hands the response code and message to ResultHandler with a block that emits the response data.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector
import app.core.App

suspend fun ExitTeamContinuation(
    familyId: String,
    repository: MeRepository,
    collector: FlowCollector<Any?>
) {
    val hashMap = HashMap<String, String>()
    hashMap["familyId"] = familyId
    // The user id is read from App.Session when the call runs, not passed in by the caller.
    hashMap["userId"] = App.Session.getUserUid().toString()
    val result = repository.api.applyExitTeam(
        ParamSigner.sign(
            hashMap
        )
    )
    ResultHandler.handle(
        result.code,
        result.message,
    ) {
        collector.emit(result.data)
    }

}
