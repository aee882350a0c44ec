/*
 * Searches rooms by a keyword: the key goes into a signed parameter map, the repository API is
 * called with it, and the room list is emitted to the supplied collector.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.home.bean.HomeRoomBean
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

class KpkSearchRoomFetcher(
    private val key: String,
    private val repository: HomeRepository
) {

    suspend fun fetch(collector: FlowCollector<List<HomeRoomBean>>) {
        // A fresh map per call keeps repeated fetches independent.
        val map = HashMap<String, String>()
        map["key"] = key
        val resp: ServiceResult<MutableList<HomeRoomBean>> =
            repository.api.searchRooms(ParamSigner.sign(map))
        // emits the data only when the result code is accepted
        ResultHandler.handle(resp.code, resp.message) {
            collector.emit(resp.data)
        }
    }
}
