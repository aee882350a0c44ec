/*
 * Loads contributor flow entries for a chosen date and type from the API, and emits the list when
 * ResultHandler.handle runs its block.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.home.bean.FlowWaterBean
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

 internal suspend fun queryFlowWaterCoroutine(that: FlowCollector<List<FlowWaterBean>>, selectDate: Long, type: Int,repository:HomeRepository) {
    val hashMap: HashMap<String, String> = HashMap<String, String>()
    // Long division by 1000 truncates, so 5_999 is sent as "5".
    hashMap["date"] = (selectDate / 1000).toString()
    hashMap["type"] = type.toString()
    val httpResult: ServiceResult<MutableList<FlowWaterBean>> = repository.api.getContributorsByDate(ParamSigner.sign(hashMap))
    ResultHandler.handle(httpResult.code, httpResult.message) {
        that.emit(httpResult.data)
    }
}
