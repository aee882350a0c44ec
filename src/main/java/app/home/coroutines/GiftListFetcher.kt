/*
 * Fetches the gift list through the repository's API with signed parameters, then passes the
 * result's code and message to ResultHandler.handle, whose block emits the data to the collector.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.bean.GiftListBean
import kotlinx.coroutines.flow.FlowCollector
import room.features.RoomState

class GiftListFetcher(private val repository: HomeRepository) {
    suspend operator fun invoke(collector: FlowCollector<GiftListBean>) {
        val map: HashMap<String, String> = HashMap()
        // With no current room the map stays empty, so the signed request carries no roomUid.
        if (RoomState.currentRoom != null) {
            map["roomUid"] = RoomState.currentRoom!!.roomId.toString()
        }
        val result = repository.api.getGiftList(ParamSigner.sign(map))
        ResultHandler.handle(result.code, result.message) {
            collector.emit(result.data)
        }
    }
}
