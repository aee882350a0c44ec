/*
 * Asks the API for the teen-mode status with an empty but still signed parameter map. It then
 * passes the response code and message to ResultHandler.handle, whose block emits the response
 * data.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.TeenagerBean
import kotlinx.coroutines.flow.FlowCollector

class FetchTeensModeFlow(
    private val repository: HomeRepository
) {
    suspend fun collect(collector: FlowCollector<TeenagerBean>) {
        val params = HashMap<String, String>()
        val signed = ParamSigner.sign(params)
        val result = repository.api.getTeenModeStatus(signed)
        ResultHandler.handle(result.code, result.message) { collector.emit(result.data) }
    }
}
