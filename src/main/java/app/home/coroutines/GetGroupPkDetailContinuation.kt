/*
 * Fetches a room's group PK details, sending the signed parameter map, and emits the possibly null
 * data through ResultHandler.handle.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.home.bean.GroupDetailsBean
import app.util.result.ResultHandler.handle as messageHandle
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<GroupDetailsBean?>.getGroupPkDetail(repository: HomeRepository, roomId: String) {
    val requestData: MutableMap<String, String> = HashMap()
    requestData["roomId"] = roomId

    // The request uses the map returned by sign.
    val mMap = ParamSigner.sign(requestData)
    val result = repository.api.getGroupPkDetail(mMap)
    messageHandle(result.code, result.message) {
        emit(result.data)
    }
}
