/*
 * Requests page 1, with page size 50, of the gift-car mall list through the repository's API and
 * emits the returned data.
 */
package renrilin

import app.api2.ApiService
import app.coroutine.MeRepository
import app.util.click.ParamSigner
import com.daldevel.me.bean.DressUpBean
import kotlinx.coroutines.flow.FlowCollector

class CarListJob(private val repository: MeRepository) {
    suspend fun run(collector: FlowCollector<List<DressUpBean>>) {
        val params = HashMap<String, String>().apply {
            put("pageNum", "1")
            put("pageSize", "50")
        }
        val service: ApiService = repository.api
        // The params are signed before the call, and any thrown error propagates out of run to the
        // caller.
        collector.emit(service.listGiftCarMall(ParamSigner.sign(params)).data)
    }
}
