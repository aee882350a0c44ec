/*
 * Sends a whole-room gift, then refreshes the online members and broadcasts a gift notice to the
 * current room. Each value the repository flow emits triggers one refresh. A notice is sent only
 * when that value is non-null and a room is current. Failures are caught, so nothing is refreshed
 * or sent.
 */
package app.home.coroutines

import app.face.GiftManager
import com.daldevel.home.message.GiftAttachment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import room.features.RoomState

suspend fun MicroRoomVM.sendWholeGift(giftCount: Int, roomCode: String, giftType: Int) {
    repository.request {
        val info = repository.sendWholeGift(
            giftType,
            giftCount,
            roomCode
        )
        // emitAll forwards every value from the repository's flow into the request's flow.
        emitAll(info)
    }
        .catch {

        }
        .collect { info ->
            refreshOnlineMembers()
            // A null info or no current room skips the notice, but the member refresh above still
            // runs.
            info?.let {
                RoomState.currentRoom?.let { room ->
                    val attachment = GiftAttachment(12, 121)
                    attachment.giftRecieveInfo = info
                    // Without an owner, info keeps its concealed fields as received, and the
                    // message's member is null.
                    RoomState.owner?.let {
                        info.sendConcealedRankIndex = it.concealed_rank_index
                        info.sendConcealedEntry = it.concealed_entry
                    }
                    val chatRoomMessage = ChatRoomMessage()
                    chatRoomMessage.room_id = room.roomId.toString()
                    chatRoomMessage.attachment = attachment
                    chatRoomMessage.imChatRoomMember = RoomState.owner
                    chatRoomMessage.giftInfo = GiftManager.getGiftInfo(info.giftId)
                    IMRoomNoticeManager.sendGiftMessage(chatRoomMessage)
                }

            }
        }
}
