package app.coroutine

import app.util.click.sign
import kotlinx.coroutines.flow.FlowCollector

class GetUpdateVersionFlow(
    private val repository: MeRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val stringMap = HashMap<String, String>()
        // Emits only the data field; the response code is not checked here.
        val result = repository.api.getNewAndroidVersion(stringMap.sign()).data
        collector.emit(result)
    }
}
