/*
 * Sends a family application by signing familyId, userId, status and type with ParamSigner and
 * calling repository.api.applyFamily; the response data reaches the collector only from inside the
 * block handed to ResultHandler.handle.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class ApplyOperatorFlow  (
    private val familyId: String,
    private val userId: String,
    private val status: Int,
    private val type: Int,
    private val repository: MeRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val stringMap = HashMap<String, String>()
        stringMap["familyId"] = familyId
        stringMap["userId"] = userId
        stringMap["status"] = status.toString()
        stringMap["type"] = type.toString()
        val result = repository.api.applyFamily(ParamSigner.sign(stringMap))
        ResultHandler.handle(result.code, result.message) {
            // Emits just the data field, not the whole response.
            collector.emit(result.data)
        }
    }
}
