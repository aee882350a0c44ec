/*
 * Requests invite info for one family and emits the response's data to the caller's collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class FamilyInviteLoader(private val collector: FlowCollector<String?>, private val familyId: String, private val api: MeRepository) {

    suspend fun load() {
        val params = HashMap<String, String>()
        params["familyId"] = familyId
        // The map holding only familyId is passed through ParamSigner.sign before the call.
        val result = api.api.getFamilyInviteInfo(ParamSigner.sign(params))
        // Emitting happens only inside the block given to ResultHandler.handle.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }

}
