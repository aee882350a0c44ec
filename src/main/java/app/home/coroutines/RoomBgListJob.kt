/*
 * Fetches the backgrounds for one room and emits the nullable list to the caller's collector.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.home.bean.RoomBgBean
import kotlinx.coroutines.flow.FlowCollector

class RoomBgListJob(
    val repository: HomeRepository,
    val roomId: String
) {
    suspend fun run(flow: FlowCollector<List<RoomBgBean>?>) {
        val appApiParams = HashMap<String, String>().apply {
            put("roomId", roomId)
        }
        val result =
            repository.api.getRoomBackgrounds(param = ParamSigner.sign(appApiParams))
        // Emission happens inside the block passed to ResultHandler.handle, together with the
        // response code and message.
        ResultHandler.handle(result.code, result.message) {
            flow.emit(result.data)
        }


    }
}
