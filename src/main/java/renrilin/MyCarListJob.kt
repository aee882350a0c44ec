/*
 * Requests page 1, with page size 50, from listGiftCarUser via the repository's API and emits the
 * response data to the given collector.
 */
package renrilin

import app.api2.ApiService
import app.coroutine.MeRepository
import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

class MyCarListJob(private val repository: MeRepository) {
    suspend fun run(collector: FlowCollector<List<DressUpBean>>) {
        val params = HashMap<String, String>().apply {
            put("pageNum", "1")
            put("pageSize", "50")
        }
        val service: ApiService = repository.api
        collector.emit(service.listGiftCarUser(ParamSigner.sign(params)).data)
    }
}
