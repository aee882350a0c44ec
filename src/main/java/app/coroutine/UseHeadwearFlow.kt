/*
 * Equips a headwear item by signing its id with ParamSigner and calling
 * repository.api.useHeadwear, then emits through ResultHandler.handle.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class UseHeadwearFlow(
    private val headwearId: Int,
    private val repository: MeRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val stringMap = HashMap<String, String>()
        stringMap["headwearId"] = headwearId.toString()
        val result = repository.api.useHeadwear(ParamSigner.sign(stringMap))
        ResultHandler.handle(result.code, result.message) {
            // Emits the whole response object rather than its data, so collectors receive code and
            // message too.
            collector.emit(result)
        }
    }
}
