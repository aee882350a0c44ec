/*
 * Fetches a user's gift wall for one order type with signed parameters and passes the list to the
 * collector through ResultHandler.
 */
package app.home.coroutines

import com.daldevel.home.bean.GiftWallBean
import kotlinx.coroutines.flow.FlowCollector
import app.util.result.ResultHandler
import app.util.click.ParamSigner

class GiftWallLoader(
    private val orderType: Int,
    private val uid: Long,
    private val repository: HomeRepository
) {
    suspend fun load(collector: FlowCollector<List<GiftWallBean>>) {
        val rawParams = hashMapOf<String, String>(
            "uid" to uid.toString(),
            "orderType" to orderType.toString()
        )
        val api = repository.api
        // Signs the map itself; the same map is then sent
        ParamSigner.sign(rawParams)
        val response = api.getGiftWall(rawParams)
        // The collector gets data only if ResultHandler runs this block for the response code.
        ResultHandler.handle(response.code, response.message) {
            collector.emit(response.data)
        }
    }
}
