/*
 * Collects the result of sending a gift and broadcasts it to the current room. It first refreshes
 * the room's online members, then wraps the gift info in an attachment and copies the owner's
 * concealed rank fields onto it. Finally it builds a chat room message with the owner as sender
 * and hands it to the notice manager.
 */
package app.home.coroutines

import app.face.GiftManager
import com.daldevel.home.bean.GiftReceiveInfo
import com.daldevel.home.message.GiftAttachment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.FlowCollector
import room.features.RoomState

/**
 * 发送礼物
 */
class SendGiftCollector(private val viewModel: MicroRoomVM) :
    FlowCollector<GiftReceiveInfo?> {
    override suspend fun emit(value: GiftReceiveInfo?) {
        // This refresh runs before the null check, so members are refreshed even when no gift info
        // was emitted.
        viewModel.refreshOnlineMembers()
        val giftReceiveInfo = value?:return

        val roomInfo = RoomState.currentRoom

        // Without a current room, nothing is broadcast.
        if (roomInfo!=null){
            val giftAttachment = GiftAttachment(3, 31)
            val currentMember = RoomState.owner
            // With no owner, the concealed fields keep whatever values the received gift info
            // already held.
            if (currentMember != null) {
                giftReceiveInfo.sendConcealedRankIndex =currentMember.concealed_rank_index
                giftReceiveInfo.sendConcealedEntry =currentMember.concealed_entry
            }
            giftAttachment.giftRecieveInfo = giftReceiveInfo
            val chatRoomMessage = ChatRoomMessage()
            chatRoomMessage.room_id = roomInfo!!.roomId.toString()
            chatRoomMessage.attachment = giftAttachment
            chatRoomMessage.imChatRoomMember = RoomState.owner
            // Looks up the gift's stored info by its id so that the message carries it.
            chatRoomMessage.giftInfo = GiftManager.getGiftInfo(giftReceiveInfo.giftId)
            IMRoomNoticeManager.sendGiftMessage(chatRoomMessage)
        }
    }
}
