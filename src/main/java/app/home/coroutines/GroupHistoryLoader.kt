/*
 * Loads one page of group PK records for a room, signing the parameters and forwarding the
 * response list to the collector through ResultHandler.
 */
package app.home.coroutines

import com.daldevel.home.bean.GroupDetailsBean
import kotlinx.coroutines.flow.FlowCollector
import app.util.result.ResultHandler
import app.util.click.ParamSigner

class GroupHistoryLoader(
    private val pageNum: Int,
    private val roomUid: Long,
    private val repository: HomeRepository
) {
    suspend fun load(collector: FlowCollector<List<GroupDetailsBean>>) {
        val rawParams = hashMapOf<String, String>(
            "roomUid" to roomUid.toString(),
            "pageNum" to pageNum.toString()
        )
        // The map that sign returns is what the API receives.
        val response = repository.api.getGroupPkList(ParamSigner.sign(rawParams))
        ResultHandler.handle(response.code, response.message) {
            collector.emit(response.data)
        }
    }
}
