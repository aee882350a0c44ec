/*
 * Loads headwear mall items and emits the response data as a list to the caller's collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

class HearWearFetch(
    private val repository: MeRepository
) {

    suspend fun fetch(collector: FlowCollector<List<DressUpBean>>) {
        // Only page 1 with a page size of 50 is requested; no later pages are fetched.
        val response = repository.api.listHeadwearMall(
            ParamSigner.sign(hashMapOf(
                "pageNum" to "1",
                "pageSize" to "50"
            ))
        )

        // Emitted directly, without going through the result-code handler
        collector.emit(response.data)
    }
}
