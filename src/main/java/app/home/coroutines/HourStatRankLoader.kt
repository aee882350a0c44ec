package app.home.coroutines

import app.util.result.ResultHandler.handle as handleApiResult
import app.util.click.ParamSigner
import com.daldevel.home.bean.HourChartBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the first page of the hourly stat ranking for a user and emits it on success.
 */
class HourStatRankLoader(
    private val rankType: Int,
    private val uid: Long,
    private val repository: HomeRepository,
) : MdFlowCoroutine<HourChartBean>() {
    /**
     * Only the first page of 10 entries is ever requested, whatever the caller needs.
     */
    override suspend fun invokeSuspend(collector: FlowCollector<HourChartBean>) {
        val params = HashMap<String, String>()
        params["uid"] = uid.toString()
        params["rankType"] = rankType.toString()
        params["pageNum"] = "1"
        params["pageSize"] = "10"
        val api = repository.api
        // Signs the parameters in place before they are sent
        ParamSigner.sign(params)
        // All parameters must be in the map before sign runs, since it signs the map as it
        // stands.
        val result = api.getHourChart(params)
        // The emit happens only in the block handleApiResult accepts.
        handleApiResult(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
