/*
 * Sends a new email address and its email code to the bindEmail endpoint, then emits the returned
 * data to the caller's collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class GoogleEmailBinder(private val collector: FlowCollector<Any?>, private val newEmail: String, private val emailCode: String, private val api: MeRepository) {

    suspend fun bind() {
        val params = HashMap<String, String>()
        params["newEmail"] = newEmail
        params["emailCode"] = emailCode
        // Both fields share one map, which goes through ParamSigner.sign before the request.
        val result = api.api.bindEmail(ParamSigner.sign(params))
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }

}
