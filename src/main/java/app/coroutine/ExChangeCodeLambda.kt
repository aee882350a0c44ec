/*
 * Redeems an exchange code by putting it in a parameter map, signing the map and calling the
 * repository's API, then passing the response data to the collector.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun exChangeCodeLambda(
    collector: FlowCollector<String>,
    exchangeCode: String,
    repository: MeRepository
) {

    val params = HashMap<String, String>()

    params["exchangeCode"] = exchangeCode

    val result = repository.api.exchangeActivityCode(ParamSigner.sign(params))

    // The emit runs only inside the handler's block, so ResultHandler's check of the code and
    // message decides whether anything reaches the collector.
    ResultHandler.handle(result.code, result.message) {

            collector.emit(result.data)
    }

}
