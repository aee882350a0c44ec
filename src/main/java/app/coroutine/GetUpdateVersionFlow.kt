/*
 * Fetches the newest Android version info with an empty signed parameter map and emits the
 * response data to the collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class GetUpdateVersionFlow(
    private val repository: MeRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val stringMap = HashMap<String, String>()
        val result = repository.api.getNewAndroidVersion(ParamSigner.sign(stringMap)).data
        // Emitted whatever the response code is, since no ResultHandler check runs here.
        collector.emit(result)
    }
}
