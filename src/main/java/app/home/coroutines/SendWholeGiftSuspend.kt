/*
 * Builds a signed request that sends a gift to the given target uids in the current room, and
 * emits the returned GiftReceiveInfo.
 */
package app.home.coroutines

import app.util.result.ResultHandler.handle
import app.util.click.ParamSigner
import com.daldevel.home.bean.GiftReceiveInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import room.features.RoomState

/**
 * 全麦送礼物
 */
fun HomeRepository.sendWholeGift(
    giftId: Int,
    giftNum: Int,
    targetUids: String
): Flow<GiftReceiveInfo> = flow {
    val params = hashMapOf<String, String>()
    // With no current room the map stays empty, yet the request is still signed and sent.
    RoomState.currentRoom?.let { room ->
        params["roomUid"] = room.uid.toString()
        params["giftId"] = giftId.toString()
        params["giftNum"] = giftNum.toString()
        params["roomType"] = "2"
        params["targetUids"] = targetUids
    }
    val result = api.sendWholeMicroGift(ParamSigner.sign(params))
    // Data is emitted only from inside handle's block, which receives the result code and message.
    handle(result.code, result.message) {
        emit(result.data)
    }
}
