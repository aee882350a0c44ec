/*
 * Fetches one page of families sorted by creation time. The query map is signed before the API
 * call, and the data reaches the collector only through ResultHandler's success path.
 */
package app.coroutine

import com.daldevel.me.bean.UnionSortBean
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/**
 * MeRepository request logic for the family list by creation time
 */
class FamilyNewCrateListCoroutine(private val page: Int, private val repository: MeRepository) {

    suspend fun run(flowCollector: FlowCollector<UnionSortBean>) {
        val map: MutableMap<String, String> = HashMap()
        map["current"] = page.toString()
        // Page size is fixed at 20, and page is sent exactly as passed in.
        map["pageSize"] = "20"
        val result = repository.api.getFamilyListByCreateTime(ParamSigner.sign(map))
        ResultHandler.handle(result.code, result.message) {
            // The !! throws if a handled-as-successful result carries null data.
            flowCollector.emit(result.data!!)
        }
    }
}
