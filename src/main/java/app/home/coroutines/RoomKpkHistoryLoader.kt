/*
 * Fills a paging map, passes it through ParamSigner before the request, and emits the page's list
 * only from ResultHandler's success block.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.KPKHistoryBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads one page of the room PK history and emits it on success.
 */
class RoomKpkHistoryLoader(private val pageNum: Int, private val repository: HomeRepository) :
    MdFlowCoroutine<List<KPKHistoryBean>>() {

    override suspend fun invokeSuspend(collector: FlowCollector<List<KPKHistoryBean>>) {
        // run returns the map as its last expression, so both paging values are set before
        // signing; page size stays fixed at 20.
        val result = repository.api.getRoomPkHistory(ParamSigner.sign(HashMap<String, String>().run {
            this["pageNum"] = pageNum.toString()
            this["pageSize"] = "20"
            this
        }))
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }

}
