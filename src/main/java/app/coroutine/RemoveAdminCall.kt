/*
 * Calls the API's removeAdmin with signed family and user IDs and emits the response data to the
 * collector.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class RemoveAdminCall(
    private val familyId: String,
    private val userId: String,
    private val repository: MeRepository
) {

    suspend fun call(collector: FlowCollector<Any?>) {
        val result = repository.api.removeAdmin(ParamSigner.sign(hashMapOf(
            "familyId" to familyId,
            "userId" to userId
        )))
        // Whether anything is emitted depends on how this handler treats the result code.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
