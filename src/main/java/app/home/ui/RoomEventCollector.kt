/*
 * Consumes a stream of room events while the owning fragment's lifecycle is at least the given
 * state, and turns each event into UI updates on the party room screen. collect() runs one when
 * over the integer event code. Most branches redraw rows of the mic list adapter, call refresh
 * methods on the fragment, or post a toast when the event is about the current account. RoomState
 * is shared with the rest of the room code: lastTime and roomTimestamp are read and advanced here
 * so that older online-count and charm updates are dropped. collect() suspends until the lifecycle
 * is destroyed or the calling coroutine is cancelled, so it has to be launched from a coroutine.
 */
package app.home.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.adapter.MicroQueueAdapter
import app.ui.base.BaseFragment
import com.daldevel.home.message.GroupPKAttachment
import com.daldevel.home.bean.RoomEvent
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.widget.pk.pkview.GroupPKView
import com.daldevel.home.widget.pk.pkview.PKView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.Flow
import room.features.RoomState

/**
 * Binds one event flow to the fragment whose views it updates; owner and state only control when
 * collection runs.
 */
internal class RoomEventCollector(
    private val owner: BaseFragment<*, *>,
    private val state: Lifecycle.State,
    private val flow: Flow<RoomEvent>,
    private val fragment: PartyRoomFragment,
) {
    /**
     * Re-reads avRoomBinding on every access and throws NullPointerException if the binding is
     * null, so events can only be handled while the fragment's view binding exists.
     */
    private val binding get() = fragment.avRoomBinding!!

    suspend fun collect() {
        // repeatOnLifecycle starts a new collection each time the lifecycle reaches state and
        // cancels it when the lifecycle drops below it, so events emitted while stopped reach this
        // code only if the flow buffers or replays them.
        owner.repeatOnLifecycle(state) {
            flow.collect { event ->
                when (event.event) {
                    50 -> {
                        binding.micList.adapter?.notifyItemChanged(event.micPosition, "Headwear")
                    }

                    51 -> {
                        binding.micList.adapter?.notifyDataSetChanged()
                    }

                    100 -> {
                        // Adapter rows sit one ahead of mic positions, so mic position 0 is row 1
                        // and position -1 is row 0.
                        binding.micList.adapter?.notifyItemChanged(event.micPosition + 1)
                    }

                    9 -> {
                        val oldMicPosition = event.oldMicPosition
                        val micPosition = event.micPosition
                        // After the full mic and online refresh, both the seat that was left and
                        // the seat that was taken are redrawn; moving from position 2 to 4 updates
                        // rows 3 and 5.
                        fragment.refreshMicList()
                        fragment.refreshOnlineList()
                        // -2 means there is no previous mic seat to refresh
                        if (oldMicPosition != -2) {
                            binding.micList.adapter?.notifyItemChanged(oldMicPosition + 1)
                        }
                        binding.micList.adapter?.notifyItemChanged(micPosition + 1)
                    }

                    6 -> {
                        val wheatPosition = event.micPosition
                        fragment.refreshMicList()
                        fragment.refreshOnlineList()
                        binding.micList.adapter?.notifyItemChanged(wheatPosition + 1)
                    }

                    7 -> {
                        binding.micList.adapter?.notifyItemChanged(event.micPosition, "mic_state")
                        fragment.refreshOnlineList()
                    }

                    10 -> {
                        fragment.refreshCurrentRoom()
                    }

                    34, 35 -> {
                        // Nothing happens unless a current room is set.
                        if (RoomState.currentRoom != null) {
                            fragment.refreshRoomInfo()
                            val chatRoomMessage = event.chatRoomMessage
                            // The online count is forwarded only if the member timestamp is not
                            // older than RoomState.lastTime. Equal timestamps still pass because
                            // of >=, and lastTime then moves forward, so a later message carrying
                            // an older timestamp is ignored.
                            if (chatRoomMessage?.imChatRoomMember != null && event.chatRoomMessage!!.imChatRoomMember!!.timestamp >= RoomState.lastTime) {
                                RoomState.lastTime = event.chatRoomMessage!!.imChatRoomMember!!.timestamp
                                fragment.roomCallback?.onOnlineNumChange(
                                    event.chatRoomMessage!!.imChatRoomMember!!.online_num
                                )
                            }
                        }
                    }

                    11 -> {
                        // The toast is shown only when the event account is the signed-in account
                        // according to RoomState.isSelfAccount; events about other accounts do
                        // nothing.
                        if (RoomState.isSelfAccount(event.account)) {
                            ToastUtils2.postToast("您已被房主设置为管理员")
                        }
                    }

                    12 -> {
                        if (RoomState.isSelfAccount(event.account)) {
                            ToastUtils2.postToast("您已被房主移除管理员")
                        }
                    }

                    1020 -> {
                        if (RoomState.isSelfAccount(event.account)) {
                            ToastUtils2.postToast("您已被房主移除超级管理员")
                        }
                    }

                    1010 -> {
                        if (RoomState.isSelfAccount(event.account)) {
                            ToastUtils2.postToast("您已被房主设置为超级管理员")
                        }
                    }

                    37 -> {
                        if (RoomState.isSelfAccount(event.account)) {
                            ToastUtils2.postToast("您已被挤下麦")
                        }
                    }

                    3122, 3123 -> {
                        // Both codes lead to the same full refresh of mic state on the fragment.
                        fragment.refreshMicState()
                    }
                    //房间魅力排行榜
                    3121 -> {
                        val adapter = binding.micList.adapter as? MicroQueueAdapter
                        adapter?.let { adp ->
                            val roomCharmAttachment = event.roomCharmAttachment
                            roomCharmAttachment?.let {
                                // The charm update applies only if it carries entries and its
                                // timestamp is strictly newer than RoomState.roomTimestamp, so a
                                // repeat of the same message is skipped.
                                if (!it.latestCharm.isNullOrEmpty() && it.timestamps > RoomState.roomTimestamp) {
                                    // A stored roomTimestamp of 0 counts as the first update:
                                    // every adapter row gets the clear payload. After that, only
                                    // seats whose member account has an entry in latestCharm are
                                    // redrawn. Example: stored 0, message 500 redraws all rows; a
                                    // next message at 600 with an entry for the member in seat 3
                                    // redraws row 4.
                                    var isReset = RoomState.roomTimestamp == 0L
                                    RoomState.roomTimestamp = it.timestamps
                                    if (isReset) {
                                        //清空数据
                                        for (i in 0 until adp.items.size) {
                                            adp.notifyItemChanged(i, "clear_or_status_charm")
                                        }
                                    } else {
                                        val queueList = RoomState.queueInfos
                                        //刷新麦位列表状态
                                        for (i in 0 until queueList.size()) {
                                            // queueInfos is walked by index with valueAt; seats
                                            // without a member account are skipped.
                                            val data: RoomQueueInfo = queueList.valueAt(i)
                                            if (data.mChatRoomMember?.account != null) {
                                                val status = roomCharmAttachment?.latestCharm?.get(data.mChatRoomMember.account)
                                                if (!isReset && status != null)
                                                   adp.notifyItemChanged(data.mRoomMicInfo.position + 1, "clear_or_status_charm")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //公屏消息控制
                    1213 -> {
                        // The input button's enabled state follows event.isChatEnable directly.
                        binding.inputBar.setInputMsgBtnEnable(event.isChatEnable)
                    }
                    //清屏
                    55 -> {
                        val chatRoomAttachment = event.clearPublicBean
                            if (chatRoomAttachment != null) {
                                // The clear applies only when the event's roomId equals the
                                // current room's.
                                if (RoomState.currentRoom != null && chatRoomAttachment.roomId.equals(
                                        RoomState.currentRoom?.roomId
                                    )
                                ) {
                                    // submitList(null) empties the seat layout list, and the
                                    // shared IMRoomNoticeManager message list is cleared as well.
                                    binding.seatLayout.adapter.submitList(null)
                                    IMRoomNoticeManager.messages?.clear()
                                }

                            }

                        }
                    58 -> {
                        // event.second chooses the PK sub-action: 1 puts the PKView in mode 1 and
                        // reloads PK info, 2 puts it in mode 0, 3 hands the message to the view
                        // and shows the result, 4 only reloads. Any other value does nothing.
                        when (event.second) {
                            1 -> {
                                (fragment
                                    .pkBinding!!
                                    .third as PKView).setDisplayMode(1)
                                fragment.mViewModel.getPKInfo(true)
                            }
                            2 -> {
                                (fragment
                                    .pkBinding!!
                                    .third as PKView)
                                    .setDisplayMode(0)
                            }
                            3 -> {
                                (fragment
                                    .pkBinding!!
                                    .third as PKView)
                                    .run {
                                        setPKAttchment(event.chatRoomMessage)
                                        showResult()
                                    }
                            }
                            4 -> {
                                fragment.mViewModel.getPKInfo(true)
                            }
                        }
                    }
                    331 -> {
                        event.chatRoomMessage?.let {
                            val groupAttachment = it.attachment as GroupPKAttachment
                            if (groupAttachment.groupPkBean != null) {
                                // Group mode is switched on only when pkStatus is 0 and the group
                                // background is still gone, so a repeated start message changes
                                // nothing. pkStatus 1 switches it off. Both paths call
                                // notifyDataSetChanged because groupMode affects every row.
                                if (groupAttachment.groupPkBean!!.pkStatus == 0 && binding.groupPkBg.visibility == View.GONE) {
                                    (fragment
                                        .pkBinding!!
                                        .first as GroupPKView)
                                        .run {

                                            setFragmentManager(fragment.childFragmentManager)
                                        }
                                    (binding.micList.adapter as MicroQueueAdapter?)?.groupMode =
                                        true
                                    binding.micList.adapter?.notifyDataSetChanged()
                                    binding.groupPkBg.visible()
                                } else if (groupAttachment.groupPkBean!!.pkStatus == 1) {
                                    (binding.micList.adapter as MicroQueueAdapter?)?.groupMode =
                                        false
                                    binding.micList.adapter?.notifyDataSetChanged()
                                    binding.groupPkBg.gone()
                                }
                            }
                        }
                    }

                }

            }

        }


    }

}
