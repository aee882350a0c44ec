/*
 * Requests a Google code for the email, sending type "1", and emits the response data to the
 * caller's collector.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

class GetGoogleEmailCodeJob(
    val repository: HomeRepository,
    private val email: String
) {

    suspend fun run(collector: FlowCollector<Any?>) {
        val appApiParams = HashMap<String, String>().apply {
            put("email", email)
            put("type", "1")
        }
        ParamSigner.sign(appApiParams)
        val result = repository.api.requestGoogleCode(
            appApiParams
        )

        // Emission runs inside the block given to ResultHandler.handle, along with the response
        // code and message.
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }


    }

}
