/*
 * Removes a user from a family by sending the family and user ids in a signed parameter map to
 * kickOutTeam, then emits the response data as Any.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class KickOutTeamTask(
    private val familyId: String,
    private val userId: String,
    private val requestHelper: MeRepository
) {
    suspend fun run(collector: FlowCollector<Any>) {

        val params = HashMap<String, String>()

        params["familyId"] = familyId
        params["userId"] = userId

        val result = requestHelper.api.kickOutTeam(
            ParamSigner.sign(
                params
            )
        )
        // Emission is gated by ResultHandler.handle.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
