/*
 * Calls the headwear purse endpoint with the given type and headwear id and emits whatever data
 * the response carries.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun purseHeadwearLambda(
    collector: FlowCollector<Any>,
    type: Int,
    headwearId: Int,
    repository: MeRepository
) {

    val params = HashMap<String, String>()

    // Both ints go into the map as decimal strings, since it holds only String values; for
    // example, type 2 becomes "2".
    params["type"] = type.toString()

    params["headwearId"] = headwearId.toString()

    val result = repository.api.headwearPurse(ParamSigner.sign(params))

    // The emit happens only inside ResultHandler's block for this code and message.
    ResultHandler.handle(result.code, result.message) {

            collector.emit(result.data)

    }

}
