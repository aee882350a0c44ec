/*
 * Sends a signed family-team edit request and emits its response data to the collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.coroutine.MeRepository
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

suspend fun MeRepository.editFamilyTeam(
    logo: String,
    name: String,
    intro: String,
    notice: String,
    familyId: String,
    flowCollector: FlowCollector<Any?>
) {
        val params = HashMap<String, String>()
        params["logo"] = logo
        params["name"] = name
        params["intro"] = intro
        params["notice"] = notice
        params["familyId"] = familyId
        // Signing happens only after all five fields are in the map, so the signature covers each
        // of them.
        val result = api.editFamilyTeam(ParamSigner.sign(params))
        // Whether result.data reaches flowCollector depends on ResultHandler.handle running this
        // block for the given code and message.
        ResultHandler.handle(result.code, result.message) { flowCollector.emit(result.data) }
}
