/*
 * Shows a room's public-screen chat lines in a RecyclerView inside a FrameLayout, and is its own
 * LifecycleOwner whose state follows window attach and detach. At construction it loads the
 * history held by IMRoomNoticeManager and starts collecting new notices in its lifecycleScope.
 * Setting msgState saves the choice to MMKV and resubmits the history through filterMessage.
 * Setting viewModel links adapter @-member taps to the view model's room events. The companion's
 * getSenderInfo turns one ChatRoomMessage into a (sid, nick, content-or-icon) triple.
 */
package com.daldevel.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.home.callback.Tag
import app.home.callback.TaggedCallback
import app.home.callback.ItemClickListener
import app.home.adapter.ChatRoomMessageAdapter
import com.daldevel.home.message.EmperorAttchment
import com.daldevel.home.message.GiftAttachment
import com.daldevel.home.message.MultiGiftAttachment
import com.daldevel.home.message.RoomAiTeAttachment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.HomePartyRoomVM
import com.daldevel.home.vm.RoomAtMember
import room.dialog.AiteNickHandler
import room.dialog.collectMessageNotices
import com.tencent.mmkv.MMKV
import json.GsonHolder
import kotlinx.coroutines.launch
import room.features.RoomState
import room.dialog.ListBottomSpaceDecoration
import annotation.loader.DimenUtils
import androidx.lifecycle.lifecycleScope

class MessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {

    /**
     * Only onAttachedToWindow and onDetachedFromWindow change this state, so lifecycleScope work
     * and lifecycle-bound observers follow the view's attachment to a window.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val recyclerView: RecyclerView = RecyclerView(context).apply {
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            rightMargin = DimenUtils.dp2px(80)
            topMargin = DimenUtils.dp2px(6)
        }
    }
    val adapter: ChatRoomMessageAdapter =
        ChatRoomMessageAdapter().apply {
            // Only Tag.ROOM_AT_MEMBER is handled; its payload goes to the view model as a
            // RoomAtMember event, and the tap is dropped while viewModel is null.
            taggedCallback = object : TaggedCallback<Any> {
                override fun call(tag: Int, data: Any?) {
                    if (tag == Tag.ROOM_AT_MEMBER){
                        viewModel?.run {
                            triggerEvent(RoomAtMember(data))
                        }
                    }
                }
            }
            // A tapped message opens its sender's actions (ItemClickListener type 8 reads this view).
            setOnItemClickListener(ItemClickListener(this@MessageView, 8))
        }
    val layoutManager = ScrollSpeedLinearLayoutManger()
    /**
     * The observer is registered with this view as owner, so it receives events only while the
     * view is started and is bound to this view's lifecycle.
     */
    var viewModel: HomePartyRoomVM? = null
        set(value) {
            field = value
            // An @-member event opens the speak dialog with the nick while this view is attached.
            value?.roomEvents?.observe(this) { if (it is RoomAtMember) AiteNickHandler(this).invoke(it.data) }
        }
    /** Actions for a tapped message's sender, filled by ItemClickListener (type 8). */
    var messageAuthorityList: MutableList<app.dialog.DialogAction> = arrayListOf()
    private var messages: ArrayList<ChatRoomMessage?>? = null
    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        addView(recyclerView)
        recyclerView.addItemDecoration(ListBottomSpaceDecoration())

        // The history is added without filtering, which matches the initial msgState of 1. The
        // list scrolls to its last index so the newest line shows, and an empty or null history
        // leaves the list empty.
        var list = IMRoomNoticeManager.messages
        if (!list.isNullOrEmpty()){
            adapter.addAll(list)
            recyclerView.scrollToPosition(list.size-1)
        }

        // New public-screen lines come in while the view is attached
        lifecycleScope.launch { collectMessageNotices() }
    }

    /**
     * 1 shows everything, 2 keeps gift-style notices and 3 keeps text and entry lines, with tips
     * and type 4 notices kept in every state.
     */
    var msgState:Int=1
        set(value) {
            field=value
            MMKV.defaultMMKV()?.encode("message_check",value)

            // The field is assigned first because filterMessage reads msgState, so the filter
            // already uses the new state.
            val messages = IMRoomNoticeManager.messages?.filter {
                filterMessage(it) != null
            }
            adapter.submitList(messages)
            messages?.let { layoutManager.scrollToPosition(it.size - 1) }
        }

    // State 1 keeps every message; the other states keep tips, type 4 notices and the routes of that state
    fun filterMessage(it: ChatRoomMessage?): ChatRoomMessage? {
        return if (msgState==1){
            it
        }else{
            if ("ChatRoomTip".equals(it?.route, true)) return it
            if ("sendMessageReport".equals(it?.route, true)&&it?.attachment?.first== 4) return it

            if (msgState==2){
                if ("sendMessageReport".equals(it?.route, true)){
                    val type = it?.attachment?.first
                    if (type==3||
                        type==12||
                        type==333){
                        it
                    }else null
                }else null
            }else if (msgState==3){
                if ("sendTextReport".equals(it?.route,true)
                    || "chatRoomMemberIn".equals(it?.route,true))it
                else null
            }else null
        }
    }

    /**
     * Moving to STARTED makes lifecycle-bound observers, such as the roomEvents observer, active.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

    }

    /**
     * DESTROYED cancels lifecycleScope coroutines, such as the notice collection started in init,
     * and detaches lifecycle-bound observers.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * For sendMessageReport routes the fields come from the attachment chosen by
         * attachment.first. For other routes they come from imChatRoomMember. The third value is
         * content when isMobileShow is true, and otherwise the icon.
         */
        @JvmStatic
        fun getSenderInfo(message: ChatRoomMessage,isMobileShow:Boolean): Triple<String?, String?, String?> {
            //(sid, nick, content or icon)
            var isNotice = "sendMessageReport".equals(message.route, true)
            var type: Int
            var content: String? = ""
            var nick: String? = ""
            var sid: String? = ""
            var icon: String? = ""
            if(isNotice) {
                val attachment = message.attachment
                // A null attachment gives type -1 and falls to the empty branch, which leaves
                // every field as "".
                type = attachment?.first ?: -1
                when (type) {
                    3 -> {
                        // Each cast assumes the attachment class matches its type number, and a
                        // mismatch throws ClassCastException.
                        val giftReceiveInfo = (attachment as GiftAttachment).giftRecieveInfo
                        icon=giftReceiveInfo?.avatar
                        nick=giftReceiveInfo?.nick
                        sid=giftReceiveInfo?.uid.toString()
                    }
                    12 -> {
                        val giftReceiveInfo = (attachment as MultiGiftAttachment).giftRecieveInfo
                        icon=giftReceiveInfo?.avatar
                        nick=giftReceiveInfo?.nick
                        sid=giftReceiveInfo?.uid.toString()
                    }
                    333 -> {
                        val emperorBean = (attachment as EmperorAttchment).emperorBean
                        icon=emperorBean?.avatar
                        nick=emperorBean?.nick
                        sid=emperorBean?.uid.toString()
                    }
                    168->{
                        val bean = (attachment as RoomAiTeAttachment).bean
                        if (bean!=null) {
                            // The member arrives as a JSON string and is parsed with Gson into
                            // IMChatRoomMember.
                            val member =
                                GsonHolder.gson.fromJson(bean.member, IMChatRoomMember::class.java)
                            sid = member.account
                            icon = member.avatar
                            nick =
                                if (member.concealed_entry == 1) "神秘人：${member.concealed_rank_index}" else member.nick
                            var msg = bean.msg
                            val names = bean.names
                            // Each @name listed in the comma-separated names is removed from the
                            // text. For example, msg "@Ann hi" with names "Ann" becomes " hi",
                            // then "hi" after trim.
                            if (names.length > 0) {
                                for (name in names.split(",")) {
                                    if (msg.contains(name)) {
                                        msg = msg.replace("@$name", "")
                                    }
                                }
                            }
                            content=msg.trim()
                        }
                    }
                    else -> {}
                }

            }else{
                // A message without a member is treated as a tip and yields three empty strings.
                var isTip = message.imChatRoomMember == null
                if (isTip){
                    return Triple("", "","")
                }
                var member = message.imChatRoomMember!!
                // This comparison is case-sensitive, unlike the ignoreCase checks in
                // filterMessage.
                var isEnter = "chatRoomMemberIn".equals(message.route)//进场

                // The user's own entry into the room is not shown, so it also returns empty
                // strings.
                var isSelf = isEnter && RoomState.isSelfAccount(member.account)
                if(isSelf){//自己进入当前房间，不用在聊天室展示
                    return Triple("", "","")
                }
                // For text lines the content comes from the message, and a concealed sender's nick
                // becomes the fixed label plus the rank index.
                if ("sendTextReport" == message.route){
                    content=message.content
                    if(member.concealed_entry == 1)nick= "神秘人${member.concealed_rank_index}"
                }else{
                    nick=member.nick
                }
                sid=member.account

                icon = member.avatar
            }

            return Triple(sid,nick, if (isMobileShow) content else icon)
        }
    }
}
