/*
 * Sends a gift through GiftSendFlow. For each result it refreshes online members and broadcasts an
 * emperor gift message for the current room that carries the owner's concealed rank data.
 */
package app.home.coroutines

import com.daldevel.home.message.EmperorAttchment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import room.features.RoomState

class SendEmperorGiftTask(
    private val vm: MicroRoomVM,
    private val giftId: Int,
    private val targetUid: Long,
    private val count: Int
) {
    suspend fun run() {
        val repo = vm.repository
        // catch discards upstream send errors, so a failure ends the flow silently; it does not
        // cover exceptions thrown in the collect block.
        GiftSendFlow.send(repo, giftId, targetUid, count)
            .catch { }
            .collect { bean ->
                vm.refreshOnlineMembers()
                val room = RoomState.currentRoom
                // Members are refreshed on every emission, but a message is built only when both a
                // room and a non-null bean exist.
                if (room != null) {
                    bean?.let {
                        val msg = ChatRoomMessage()
                        msg.room_id = room.roomId.toString()
                        val attachment = EmperorAttchment(333, 121)
                        RoomState.owner?.let { owner ->
                            it.sendConcealedRankIndex = owner.concealed_rank_index
                            it.sendConcealedEntry = owner.concealed_entry
                        }
                        attachment.emperorBean = it
                        msg.attachment = attachment
                        msg.imChatRoomMember = RoomState.owner
                        IMRoomNoticeManager.sendGiftMessage(msg)
                    }
                }
            }
    }
}
