/*
 * Builds request parameters for a user's room, signs them, calls getUserRoomV2 and emits the
 * response data to the given collector through ResultHandler.
 */
package app.home.coroutines

import android.content.Context
import app.core.App
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.RoomBean
import kotlinx.coroutines.flow.FlowCollector

class RoomFetchContinuation(
    private val uid: String,
    private val fromBind: Boolean,
    private val bindUid: String,
    private val repository: HomeRepository
) : suspend (FlowCollector<RoomBean?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<RoomBean?>) {
        val params = HashMap<String, String>()
        params["uid"] = uid
        // Bind fields are added only when fromBind is true; otherwise the map holds just uid.
        if (fromBind) {
            params["fromBind"] = "1"
            params["bindUid"] = bindUid
            val context: Context = App.context
            params["myUid"] = App.Session.getUserUid().toString()
        }
        val api = repository.api
        // Signing runs after every entry is in the map and before the request goes out.
        ParamSigner.sign(params)
        val response = api.getUserRoomV2(params)
        // Data, possibly null, is emitted only from inside the handler block.
        ResultHandler.handle(response.code, response.message) {
            collector.emit(response.data)
        }
    }
}
