/*
 * Builds a map of roomId and the session user's uid, passes it to ParamSigner.sign, calls the
 * cancelPk API with it and emits the response data to the collector.
 */
package app.home.coroutines

import android.content.Context
import app.core.App
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun CancelPkContinuation(
    collector: FlowCollector<Any?>,
    roomId: Long,
    repository: HomeRepository
) {
    val map = hashMapOf<String, String>()
    map["roomId"] = "$roomId"
    val context: Context = App.context
    val userUid = App.Session.getUserUid()
    map["uid"] = "$userUid"
    val api = repository.api
    // This runs after both keys are set, so sign receives the complete map.
    ParamSigner.sign(map)
    val result = api.cancelPk(map)
    val code = result.code
    val message = result.message
    // Emission happens only inside ResultHandler.handle's callback, so it decides per code.
    ResultHandler.handle(code, message) {
        collector.emit(result.data)
    }
}
