/*
 * Sends gifts to a user in the current room as a cold flow. The request runs only when collected,
 * and the returned GiftReceiveInfo is emitted.
 */
package app.home.coroutines

import com.daldevel.home.bean.GiftReceiveInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.util.result.ResultHandler
import room.features.RoomState
import app.util.click.ParamSigner

//发送单个礼物
fun HomeRepository.sendOneGift(giftId: Int, targetUid: Long, giftNum: Int): Flow<GiftReceiveInfo> {
    return flow {
        val map = HashMap<String, String>()
        // With no current room, the map stays empty and is still signed and sent.
        if (RoomState.currentRoom != null) {
            val uid = RoomState.currentRoom!!.uid
            map["roomUid"] = uid.toString()
            map["giftId"] = giftId.toString()
            map["targetUid"] = targetUid.toString()
            map["giftNum"] = giftNum.toString()
            //目标为房主时类型为1，否则为3
            map["type"] = if (targetUid == uid) "1" else "3"
            map["roomType"] = "2"
        }
        val result = api.sendGiftWithReceipt(ParamSigner.sign(map))
        // emit is passed as the callback, so ResultHandler decides from code and message whether
        // data is emitted.
        ResultHandler.handle(result.code, result.message) { emit(result.data) }
    }
}
