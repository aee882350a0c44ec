/*
 * Sends an emperor gift to target users in the current room. The gift fields go into a map, which
 * is signed and posted through sendWholeMicroEmperorGift, and ResultHandler emits the returned
 * EmperorBean.
 */
package app.home.coroutines

import com.daldevel.home.bean.EmperorBean
import app.home.coroutines.HomeRepository
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import room.features.RoomState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<EmperorBean>.wholeEmperorGiftCoroutine(
    giftId: Int,
    giftNum: Int,
    repository: HomeRepository,
    targetUids: String
) {


    val params = HashMap<String, String>()
    // Gift parameters are only sent while a room is active
    RoomState.currentRoom?.let {
        params["roomUid"] = "${it.uid}"
        params["giftId"] = "$giftId"
        params["giftNum"] = "$giftNum"
        params["roomType"] = "2"
        params["targetUids"] = "$targetUids"

    }

    // With no current room, the map stays empty but is still signed and sent.
    val signParams = ParamSigner.sign(params)
    repository.api.sendWholeMicroEmperorGift(signParams).let {
        ResultHandler.handle(it.code, it.message) {
            emit(it.data)
        }
    }
}
