/*
 * Sends a whole-room emperor gift and announces each result as a chat-room gift message. The
 * current room from RoomState supplies the message's room id. The owner from RoomState supplies
 * the sender member and its concealment fields.
 */
package app.home.coroutines

import com.daldevel.home.bean.EmperorBean
import com.daldevel.home.message.EmperorAttchment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import room.features.RoomState

internal class SendWholeEmperorGiftJob(
    val vm: MicroRoomVM,
    private val giftId: Int,
    private val roomId: String,
    private val amount: Int
) {


    suspend fun run() {

        val send: Flow<EmperorBean?> =
            vm.repository.request { wholeEmperorGiftCoroutine(giftId, amount, vm.repository, roomId) }




        // The empty catch swallows request errors, so a failure produces no message.
        send.catch {
        }.collect {
            // Online members refresh before the checks below, so this still runs when there is no
            // current room or the result is null.
            vm.refreshOnlineMembers()
            val room = RoomState.currentRoom ?: return@collect
            if (it == null) return@collect
            val emperorAttchment = EmperorAttchment(333, 121)
            // the sender's concealment settings are copied only when a member is known
            RoomState.owner?.let { s ->
                it.sendConcealedRankIndex = s.concealed_rank_index
                it.sendConcealedEntry = s.concealed_entry
            }
            emperorAttchment.emperorBean = it


            ChatRoomMessage().apply {
                room_id = room.roomId.toString()
                attachment = emperorAttchment
                imChatRoomMember = RoomState.owner.let { owner -> owner }
            }.also {msgBox->
                IMRoomNoticeManager.sendGiftMessage(msgBox)
            }
        }

    }

}
