/*
 * Fetches the top-three ranking for datetype 3 using signed parameters and emits the response data
 * to the collector.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.RankingTopThreeBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun RankTopThreeFetch(collector: FlowCollector<RankingTopThreeBean>, repository: HomeRepository) {
    val params = HashMap<String, String>()
    params["datetype"] = "3"
    val apiService = repository.api
    val sign = ParamSigner.sign(params)
    val response = apiService.getRankingTopThree(sign)
    // The data is emitted only if ResultHandler runs this block for the response's code and
    // message.
    ResultHandler.handle(response.code, response.message) {
        collector.emit(response.data)
    }
}
