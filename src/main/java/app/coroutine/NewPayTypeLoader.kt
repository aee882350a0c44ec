/*
 * Fetches pay channels with an empty signed parameter map and emits the returned PayBean list
 * through ResultHandler.
 */
package app.coroutine

import com.daldevel.me.bean.PayBean
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class NewPayTypeLoader(
    private val repository: MeRepository
) {
    suspend fun load(collector: FlowCollector<List<PayBean>>) {
        val params = HashMap<String, String>()
        val result = repository.api.getPayChannel(ParamSigner.sign(params))
        ResultHandler.handle(result.code, result.message) {
            // Only result.data is emitted; the code and message go to the handler alone.
            collector.emit(result.data)
        }
    }
}
