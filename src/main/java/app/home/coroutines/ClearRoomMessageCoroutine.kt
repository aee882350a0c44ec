/*
 * Clears a room's chat through the repository's API, sending a signed map that holds only the room
 * id, and emits the returned string whenever ResultHandler.handle runs its block.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun clearRoomMessageCoroutine(that: FlowCollector<String>, roomId: String,repository:HomeRepository){
    val hashMap: HashMap<String, String> = HashMap<String, String>()
    hashMap["roomId"] = roomId
    val httpResult: ServiceResult<String> = repository.api.clearRoomChat(ParamSigner.sign(hashMap))
    ResultHandler.handle(httpResult.code, httpResult.message) {
        that.emit(httpResult.data)
    }
}
