/*
 * Creates a family team by putting logo, name, intro and notice into a parameter map, passing it
 * through ParamSigner.sign to createFamilyTeam, and emitting the returned string to the caller's
 * collector.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class CreateFamilyTask(
    private val logo: String,
    private val name: String,
    private val intro: String,
    private val notice: String,
    private val requestHelper: MeRepository
) {
    suspend fun run(collector: FlowCollector<String>) {

        val params = HashMap<String, String>()

        params["logo"] = logo
        params["name"] = name
        params["intro"] = intro
        params["notice"] = notice

        val result = requestHelper.api.createFamilyTeam(
            ParamSigner.sign(
                params
            )
        )
        // The emit runs inside the block given to ResultHandler.handle with the response code and
        // message, so that handler decides whether data reaches the collector.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
