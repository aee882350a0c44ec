/*
 * Builds a flow that sends a gift in the current room: it fills a parameter map, signs it, calls
 * sendGift and emits the returned EmperorBean from the block given to ResultHandler.handle.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.home.bean.EmperorBean
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import room.features.RoomState

/**
 * 赠送礼物协程作业：签名参数并请求发送礼物
 */
object GiftSendFlow {

    fun send(
        repository: HomeRepository,
        giftId: Int,
        targetUid: Long,
        giftNum: Int
    ): Flow<EmperorBean?> =
        flow {
            val params = HashMap<String, String>()
            // With no current room, the map stays empty but is still signed and sent.
            RoomState.currentRoom?.let { room ->
                params["roomUid"] = room.uid.toString()
                params["giftId"] = giftId.toString()
                params["targetUid"] = targetUid.toString()
                params["giftNum"] = giftNum.toString()
                // A gift to the room's own uid uses type "1"; for example, room uid 100 with
                // targetUid 100 gives "1", while targetUid 200 gives "3".
                params["type"] = if (targetUid == room.uid) "1" else "3"
                params["roomType"] = "2"
            }
            val signed = ParamSigner.sign(params)
            val result = repository.api.sendGift(signed)
            ResultHandler.handle(result.code, result.message) {
                emit(result.data)
            }
        }
}
