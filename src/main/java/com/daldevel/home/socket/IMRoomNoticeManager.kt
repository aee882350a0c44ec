/*
 * Turns incoming chat room notices into room state changes and UI events, and sends the room's
 * outgoing custom, text and queue messages. InComingRoomMessageListener is registered when the
 * object is first used and hands each JSON notice to dealChatMessage. That method picks a handler
 * by the notice's route and, for custom messages, by the attachment's first and second codes.
 * Handlers update the shared RoomState (members, mic queue, charm) and the capped messages list.
 * They then report through mutableSharedFlow, EventBus or package-level notice functions, each
 * launched on this object's IO scope. The outgoing methods hand messages to SocketMessageManager
 * with callbacks, using codes such as 2/22 and 8/81 that dealChatMessage also handles.
 */
package com.daldevel.home.socket

import app.core.App
import com.daldevel.home.bean.ClearHeadlinesBean
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.bean.GiftReceiveInfo
import com.daldevel.home.bean.RoomEvent
import com.daldevel.home.bean.RoomMemberComeInfo
import com.daldevel.home.bean.RoomMicInfo
import com.daldevel.home.bean.RoomNoticeEvent
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.message.EmperorAttchment
import com.daldevel.home.message.FaceAttachment
import com.daldevel.home.message.HeadlinesAttachment
import com.daldevel.home.message.IMCustomAttachParser
import com.daldevel.home.message.IMCustomAttachment
import com.daldevel.home.message.KPKHanlderAttachment
import com.daldevel.home.message.KPKReceiveAttachment
import com.daldevel.home.message.LevelAttachment
import com.daldevel.home.message.PersonalAttentionAttachment
import com.daldevel.home.message.RoomCharmAttachment
import com.daldevel.home.message.RoomCharmClearOrStatusAttachment
import com.daldevel.home.message.RoomClearPublicAttachment
import com.daldevel.home.message.RoomGongGaoAttachment
import com.daldevel.home.message.RoomHotAttachment
import com.daldevel.home.message.RoomPraiseAttachment
import com.daldevel.home.message.RoomQueueMsgAttachment
import com.daldevel.home.message.RoomUserInfoUpdateAttachment
import com.daldevel.home.message.RoomWelcomeTipsAttachment
import com.daldevel.yangyang.bean.ClientCustomData
import com.daldevel.yangyang.bean.NeedLoginBean
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import common.isNotEmpty
import app.util.click.JsonWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import json.GsonHolder
import room.features.FaceManager
import room.features.RoomState
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each notice below is launched as its own coroutine on Dispatchers.IO, so dealChatMessage returns
 * without waiting for collectors, and separately launched notices may run in any order.
 */
object IMRoomNoticeManager : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    @JvmField
    val TAG: String = IMRoomNoticeManager::class.java.simpleName

    /**
     * InComingRoomMessageListener sets this to true once a reconnect re-enters the room.
     */
    var imRoomConnection = true

    /**
     * Kotlin runs this block on first access of the object, before the property initializers
     * declared below it, so the listener is registered before messages, the flows and the channel
     * are assigned.
     */
    init {
        registerInComingRoomMessage()
    }

    /**
     * 聊天消息
     */
    var messages: MutableList<ChatRoomMessage>? = CopyOnWriteArrayList()

    /**
     * 房间事件Flow
     */
    val mutableSharedFlow = MutableSharedFlow<RoomEvent>()

    /**
     * 挥手事件Flow
     */
    val mutableSharedFlowWave = MutableSharedFlow<RoomEvent>()

    /**
     * 获取当前房间成员
     */
    val currentChatMember: IMChatRoomMember
        get() {
            // Returns a fresh snapshot, not RoomState.owner itself: eight profile fields are
            // copied from the owner and every other field keeps the IMChatRoomMember defaults.
            // With no owner, an empty member comes back. sendTextMsg uses this as the sender.
            if (RoomState.owner == null) {
                return IMChatRoomMember()
            }
            val currentChatMember = IMChatRoomMember()
            val selfChatMember = RoomState.owner
            selfChatMember?.let { chatMember ->
                currentChatMember.account = chatMember.account
                currentChatMember.nick = chatMember.nick
                currentChatMember.avatar = chatMember.avatar
                currentChatMember.car_name_v2 = chatMember.car_name_v2
                currentChatMember.is_new_user = chatMember.is_new_user
                currentChatMember.chat_bubble_pic = chatMember.chat_bubble_pic
                currentChatMember.concealed_entry = chatMember.concealed_entry
                currentChatMember.concealed_rank_index = chatMember.concealed_rank_index
            }
            return currentChatMember
        }

    /**
     * 添加管理员
     */
    private fun addManagerMember(imChatRoomMessage: ChatRoomMessage, jsonObject: JsonWrapper) {
        // A missing or malformed member object is printed and turns the whole notice into a no-op.
        val newMember = try {
            val memberJson = jsonObject.getJson("member").toString()
            GsonHolder.gson.fromJson(memberJson, IMChatRoomMember::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // When the parsed member is the current user it replaces RoomState.owner, so the local
        // copy matches the notice, and listeners then get an add event.
        newMember?.let { iMChatRoomMember ->
            imChatRoomMessage.imChatRoomMember = iMChatRoomMember
            RoomState.addOnlineMember(iMChatRoomMember)
            if (RoomState.isSelfAccount(iMChatRoomMember.account)) {
                RoomState.owner = iMChatRoomMember
            }
            //通知管理员监听
            noticeManagerChange(true, iMChatRoomMember.account)
        }
    }

    /**
     * 小进场
     */
    private fun addMemberComeInfo(imChatRoomMessage: ChatRoomMessage) {
        // Does nothing when the message carries no member; chatRoomMemberIn sets one before
        // calling this.
        imChatRoomMessage.imChatRoomMember?.let { iMChatRoomMember ->
            val inMemberComeInfo = RoomMemberComeInfo()
            inMemberComeInfo.nickName = iMChatRoomMember.nick
            inMemberComeInfo.account = iMChatRoomMember.account
            inMemberComeInfo.experLevel = iMChatRoomMember.exper_level
            inMemberComeInfo.carName = iMChatRoomMember.car_name_v2
            inMemberComeInfo.carImgUrl = iMChatRoomMember.car_url_v2
            inMemberComeInfo.charmLevel = iMChatRoomMember.charm_level
            inMemberComeInfo.avatar = iMChatRoomMember.avatar
            inMemberComeInfo.flow_light_pic = iMChatRoomMember.flow_light_pic
            inMemberComeInfo.flow_light_logo = iMChatRoomMember.flow_light_logo
            inMemberComeInfo.flow_light_prefix_icon =
                iMChatRoomMember.flow_light_prefix_icon
            inMemberComeInfo.concealed_entry = iMChatRoomMember.concealed_entry
            inMemberComeInfo.concealed_rank_index = iMChatRoomMember.concealed_rank_index
            // While RoomState.muted is set, the entry info is dropped, not deferred.
            if (!RoomState.muted) {
                RoomState.comeQueue.offer(inMemberComeInfo)
            }

        }

    }

    /**
     * 拉黑通知
     */
    private fun addOrRemoveBlackList(jsonObject: JsonWrapper) {
        // Only a blacklist entry for the current user is reported; entries for other accounts and
        // unparsable members are ignored.
        val newMember = try {
            val memberJson = jsonObject.getJson("member").toString()
            GsonHolder.gson.fromJson(memberJson, IMChatRoomMember::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        newMember?.let { iMChatRoomMember ->
            if (RoomState.isSelfAccount(iMChatRoomMember.account)) {
                noticeChatMemberBlackAdd(iMChatRoomMember.account)
            }
        }
    }

    /**
     * 添加超级管理员
     */
    private fun addSuperManagerMember(imChatRoomMessage: ChatRoomMessage, jsonObject: JsonWrapper) {
        val newMember = try {
            val memberJson = jsonObject.getJson("member").toString()
            GsonHolder.gson.fromJson(memberJson, IMChatRoomMember::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Super managers go into both onlineMembers and micMembers. dealWithRemoveManager treats a
        // hit in micMembers as a super manager removal, and then also clears onlineMembers.
        newMember?.let { iMChatRoomMember ->
            imChatRoomMessage.imChatRoomMember = iMChatRoomMember
            RoomState.addOnlineMember(iMChatRoomMember)
            RoomState.addMicMember(iMChatRoomMember)
            if (RoomState.isSelfAccount(iMChatRoomMember.account)) {
                RoomState.owner = iMChatRoomMember
            }
            //通知超级管理员监听
            noticeSuperManagerChange(true, iMChatRoomMember.account)
        }

    }

    /**
     * Stores the new room unconditionally, but only reports it when its type matches
     * RoomState.currentIndex or no index is set (-1). Example: currentIndex 2 and type 3 stores
     * the room and shows a toast instead of emitting event 10.
     */
    private fun chatRoomInfoUpdate(jsonObject: JsonWrapper) {
        val bean = try {
            GsonHolder.gson
                .fromJson(jsonObject.getJson("room_info").toString(), RoomBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        bean?.let { roomBean ->
            RoomState.currentRoom = roomBean
            if (RoomState.currentRoom?.type == RoomState.currentIndex || RoomState.currentIndex == -1) {
                noticeRoomInfoUpdate(roomBean)
            } else {
                ToastUtils2.postToast("房间类型改变")
            }
        }

    }

    /**
     * An empty uid is ignored. Otherwise a lightweight member carrying only account, online_num
     * and timestamp is reported as event 35 before any room check, so listeners hear about the
     * exit even with no current room.
     */
    private fun chatRoomMemberExit(jsonObject: JsonWrapper) {
        val account = jsonObject.getText("uid")
        if (isNotEmpty(account)) {
            IMChatRoomMember().apply {
                this.account = account
                this.online_num = jsonObject.getNumber("online_num")
                // A missing or unreadable timestamp becomes 0 instead of aborting the exit.
                this.timestamp = try {
                    jsonObject.getLong("timestamp")
                } catch (e: Exception) {
                    0L
                }
            }.run {
                noticeRoomMemberChange(false, account, this)
                if (RoomState.currentRoom == null) return
                if (RoomState.isAccountInQueue(account)) {
                    // The uid must be numeric here, since toLong throws otherwise. downMicro asks
                    // the server to release the seat, while the loop below clears the seat locally
                    // without waiting for that reply.
                    val seat = RoomState.findSeatByUid(account.toLong())
                    downMicro(seat)
                    RoomState.queueInfos.let {
                        // Queue keys are 0-based and the mic view is told pos + 1; only the first
                        // seat holding the account is cleared.
                        for (i in 0 until it.size()) {
                            val pos = it.keyAt(i)
                            val roomQueueInfo: RoomQueueInfo = it.valueAt(i)
                            val member = roomQueueInfo.mChatRoomMember
                            if (member?.account == account) {
                                roomQueueInfo.mChatRoomMember = null
                                noticeMicViewUpdate(pos + 1)
                                break
                            }
                        }
                    }
                }
                // Charm is kept for the room owner and reset for everyone else who leaves.
                if (!RoomState.isRoomOwnerAccount(account)) {
                    RoomState.resetCharm(account)
                }
            }
        }
    }

    private fun chatRoomMemberIn(
        iMChatRoomMessage: ChatRoomMessage,
        jsonObject: JsonWrapper
    ) {
        // Any exception from parsing or from the steps below is printed, and the whole entry is
        // dropped, including the chat line and the event. A missing or unreadable timestamp
        // becomes 0.
        try {
            val member = GsonHolder.gson.fromJson(
                jsonObject.getJson("member").toString(),
                IMChatRoomMember::class.java
            ) ?: return
            val online = jsonObject.getNumber("online_num")
            val timestamp = try {
                jsonObject.getLong("timestamp")
            } catch (e: Exception) {
                0L
            }
            jsonObject.toString()
            member.online_num = online
            member.timestamp = timestamp
            // client_custom_data is optional and is only parsed when the key is present.
            if (jsonObject.has("client_custom_data")) {
                iMChatRoomMessage.clientCustomData =
                    GsonHolder.gson.fromJson(
                        jsonObject.getJson("client_custom_data").toString(),
                        ClientCustomData::class.java
                    )
            }
            iMChatRoomMessage.imChatRoomMember = member
            // The role flags decide which RoomState list receives the member: super managers go
            // into micMembers and managers into onlineMembers, so a member with both flags lands
            // in both.
            if (member.is_supermanager) {
                RoomState.addMicMember(member)
            }
            if (member.is_manager) {
                RoomState.addOnlineMember(member)
            }

            if (RoomState.isSelfAccount(member.account)) {
                RoomState.owner = member
            }

            // The order shapes the chat: the entry line is appended first, then the entry info is
            // queued and event 34 emitted. The current user's welcome tips come last, so they
            // appear after their own entry line.
            addMessages(iMChatRoomMessage)
            addMemberComeInfo(iMChatRoomMessage)
            noticeRoomMemberChange(true, member.account, member)
            if (RoomState.isSelfAccount(member.account)) {
                setRoomWelcomeTipsMessage()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun chatRoomQueueChangeNotice(
        iMChatRoomMessage: ChatRoomMessage,
        jsonObject: JsonWrapper?
    ) {
        if (jsonObject == null) return
        val index = jsonObject.getNumber("key")
        val jsonObject2 = jsonObject.getJson("value")
        // Type 1 seats the member from "value" at index key, type 2 clears seat key, and other
        // types are ignored.
        when (jsonObject.getNumber("type")) {
            1 -> upMicroQueue(jsonObject2, index)
            2 -> downMicroQueue(index.toString())
        }
    }

    /**
     * 处理聊天室消息
     */
    fun dealChatMessage(message: JsonWrapper?) {
        // Entry point for every notice from InComingRoomMessageListener; a null message, an empty
        // route or a missing req_data object is dropped.
        if (message == null) return
        message.toString()
        val route = message.getText("route")
        val jsonObject = message.getJson("req_data")
        jsonObject?.toString()
        // Routes compare case-insensitively. sendMessageReport and sendPublicMsgNotice carry a
        // custom attachment and are split by its codes below. Each other known route goes to one
        // handler in the else branch, and any other route is ignored.
        if (isNotEmpty(route) && jsonObject != null) {
            val iMChatRoomMessage = ChatRoomMessage()
            iMChatRoomMessage.route = route
            if ("sendMessageReport".equals(route, ignoreCase = true) ||
                "sendPublicMsgNotice".equals(route, ignoreCase = true)
            ) {
                val custom = jsonObject.getText("custom")
                // An attachment the parser cannot read ends handling here; first codes not listed
                // in the when are ignored as well.
                val first = IMCustomAttachParser.parse(custom) ?: return
                iMChatRoomMessage.attachment = first
                when (first.first) {
                    // Of code 2, only second 22 reaches the chat; these are the codes
                    // sendAPraiseRoom sends.
                    2 -> {
                        //点赞房间
                        if (first.second == 22) {
                            addMessages(iMChatRoomMessage)
                        }
                    }

                    // These codes need no handling beyond a chat line.
                    168, 280, 9999 -> {
                        addMessages(iMChatRoomMessage)
                    }

                    // Code 8 is the one inviteUpMicro, systemNotification and kickMicro send;
                    // dealWithMicQueueMessage reads it as a RoomQueueMsgAttachment.
                    8 -> {
                        dealWithMicQueueMessage(first, iMChatRoomMessage)
                    }

                    // Every PK notice is emitted as event 58 with its second code, but only
                    // seconds 1 to 3 also become chat lines.
                    58 -> {                        //pk信息
                        noticePK(iMChatRoomMessage, first.second)
                        when (first.second) {
                            1, 2,
                            3 -> addMessages(iMChatRoomMessage)
                        }
                    }

                    33 -> {
                        when (first.second) {
                            1 -> {
                                // Charm updates always mark charm open and notify. The values are
                                // merged only when the attachment is newer than
                                // RoomState.roomTimestamp, which this branch does not advance.
                                // Example: roomTimestamp 100 with timestamps 150 merges;
                                // timestamps 90 skips the merge but still notifies.
                                if (first is RoomCharmAttachment) {
                                    RoomState.currentRoom?.charmOpen = 1
                                    val timestamps = first.timestamps
                                    if (timestamps > RoomState.roomTimestamp) {
                                        val latestCharm = first.latestCharm
                                        if (!latestCharm.isNullOrEmpty()) {
                                            latestCharm.entries.map { (k, v) ->
                                                RoomState.charmInfos.put(k, v)
                                            }
                                        }
                                    }
                                    noticeCharmUpdate(first)
                                }
                            }

                            // A clear without a bean returns before the chat line. A newer bean
                            // clears the values and advances roomTimestamp, while an older one
                            // only adds the chat line.
                            2 -> {
                                if (first is RoomCharmClearOrStatusAttachment) {
                                    val bean = first.bean ?: return
                                    if (bean.timestamp > RoomState.roomTimestamp) {
                                        RoomState.charmInfos.clear()
                                        RoomState.roomTimestamp = first.bean!!.timestamp
                                        noticeCharmClear()
                                    }
                                    addMessages(iMChatRoomMessage)
                                }
                            }

                            3 -> {
                                RoomState.currentRoom?.charmOpen = 1
                                noticeCharmStatus()
                            }

                            // charmOpen is set to 0 before the bean check, so a missing bean still
                            // closes charm locally but skips noticeCharmStatus. A newer bean also
                            // clears the values and advances roomTimestamp.
                            4 -> {
                                RoomState.currentRoom?.charmOpen = 0
                                first as RoomCharmClearOrStatusAttachment
                                val bean = first.bean ?: return
                                if (bean.timestamp > RoomState.roomTimestamp) {
                                    //停止榜单
                                    RoomState.charmInfos.clear()
                                    RoomState.roomTimestamp = first.bean!!.timestamp
                                }
                                noticeCharmStatus()
                            }
                        }
                    }

                    // The bean itself is the EventBus event; a null bean is dropped.
                    150 -> {
                        //热度更新
                        first as RoomHotAttachment
                        if (first.bean == null) return
                        EventBus.getDefault().post(first.bean!!)
                    }

                    54 -> {
                        //个人关注
                        first as PersonalAttentionAttachment
                        if (first.personalAttentBean != null) {
                            //仅通知自己
                            if (RoomState.isSelfAccount(first.personalAttentBean!!.uid)) {
                                addMessages(iMChatRoomMessage)
                            }
                        }

                    }

                    70 -> {
                        //清空公屏消息
                        noticeClearPublic((first as RoomClearPublicAttachment).bean)
                    }

                    // giftInfo arrives as a JSON string inside req_data. It is parsed onto both
                    // the attachment and the message before the attachment is posted, so EventBus
                    // subscribers see the parsed gift.
                    3, 12, 333 -> {        //礼物消息
                        jsonObject.getText("giftInfo").let { gifJson ->
                            val bean = GsonHolder.gson.fromJson(gifJson, GiftBean::class.java)
                            first.giftInfo = bean
                            iMChatRoomMessage.giftInfo = bean
                            //发送礼物通知
                            EventBus.getDefault().post(iMChatRoomMessage.attachment!!)
                        }
                        addMessages(iMChatRoomMessage)
                    }

                    9 -> {
                        //获取表情
                        FaceManager.facesJson
                        // Face lists are posted only for sendMessageReport and only when not
                        // empty; no face notice becomes a chat line.
                        if ("sendMessageReport".equals(iMChatRoomMessage.route, ignoreCase = true)) {
                            val faceAttachment = iMChatRoomMessage.attachment as FaceAttachment
                            if (faceAttachment.first == 9) {
                                faceAttachment.faceReceiveInfos?.apply {
                                    if (this.isNotEmpty()) {
                                        //表情弹幕
                                        EventBus.getDefault().post(this)
                                    }
                                }
                            }
                        }
                    }

                    // Level notices go out as a GiftReceiveInfo carrying the bean. typeNotice 0
                    // needs the current room's uid to equal room_uid, typeNotice 1 needs any
                    // current room, and other values are dropped. levelBean.type is then set from
                    // the attachment's first code, 265 or 266.
                    265, 266 -> {    //等级通知
                        val levelBean = (first as? LevelAttachment)?.levelBean ?: return
                        val receiveInfo: GiftReceiveInfo
                        if (levelBean.typeNotice == 0) {
                            //直播间等级通知
                            if (RoomState.currentRoom?.uid != levelBean.room_uid) return
                            receiveInfo = GiftReceiveInfo()
                        } else {
                            if (levelBean.typeNotice != 1) return
                            RoomState.currentRoom ?: return
                            receiveInfo = GiftReceiveInfo()
                        }
                        levelBean.type = (first as LevelAttachment).first
                        receiveInfo.levelBean = levelBean
                        EventBus.getDefault().post(receiveInfo)
                    }

                    // These codes are wrapped in RoomNoticeEvent; code 14 below posts the bare
                    // attachment instead.
                    63, 268, 269, 272, 273 -> {
                        EventBus.getDefault().post(RoomNoticeEvent(iMChatRoomMessage.attachment))
                    }

                    14 -> {
                        EventBus.getDefault().post(iMChatRoomMessage.attachment!!)
                    }

                    // Posted only when enterUid equals the logged-in user's uid.
                    2002 -> {
                        val attchment = first as EmperorAttchment
                        attchment.emperorBean?.let {
                            if (it.enterUid == App.Session.getUserUid()) {
                                EventBus.getDefault().post(iMChatRoomMessage.attachment!!)
                            }
                        }
                    }

                    257 -> {//kpk发起
                        noticeKPKReceive((first as KPKReceiveAttachment).receiveBean)
                    }

                    258 -> {//kpk同意
                        (first as KPKReceiveAttachment).let {
                            noticeKPKAccept(it.receiveBean, it.second)
                        }
                    }

                    259 -> {//kpk公屏处理
                        noticeKPKHanlder(
                            iMChatRoomMessage,
                            (first as KPKHanlderAttachment).kpkBean
                        )
                    }

                    // isPublich is set to true before posting, so subscribers receive the flag
                    // already set.
                    274 -> {//头条消息
                        first as HeadlinesAttachment
                        if (first.bean == null) return
                        first.bean!!.isPublich = true
                        EventBus.getDefault().post(first.bean!!)

                    }

                    275 -> {//清除头条
                        EventBus.getDefault().post(ClearHeadlinesBean())
                    }

                    // Applies only for second 1 and only when the uid holds a seat. The header
                    // fields are updated in place on the queue member, and the view is told seat +
                    // 1.
                    35 -> { //麦位用户信息更新
                        val userInfoUpdate =
                            (first as? RoomUserInfoUpdateAttachment)?.updateBean ?: return
                        RoomState.findQueueInfoByAccount(userInfoUpdate.uid.toString())?.mChatRoomMember?.takeIf {
                            first.second == 1
                        }?.also { queueMember ->
                            queueMember.dynamic_header = userInfoUpdate.dynamicHeader
                            queueMember.headwear_url = userInfoUpdate.headwearUrl
                            val seat =
                                RoomState.findSeatByUid(userInfoUpdate.uid)
                            noticeUpdateHeadUrl(seat + 1)
                        }
                    }

                    331 -> {//集团pk
                        noticeGroupPK(iMChatRoomMessage)
                    }
                }

            } else when {
                "sendTextReport".equals(route, ignoreCase = true) -> dealWithTxtMessage(
                    iMChatRoomMessage,
                    jsonObject
                )

                "chatRoomMemberIn".equals(route, ignoreCase = true) -> chatRoomMemberIn(
                    iMChatRoomMessage,
                    jsonObject
                )

                "chatRoomMemberExit".equals(route, ignoreCase = true) -> chatRoomMemberExit(
                    jsonObject
                )

                "QueueMemberUpdateNotice".equals(route, ignoreCase = true) ->
                    chatRoomQueueChangeNotice(iMChatRoomMessage, jsonObject)

                "ChatRoomMemberKicked".equals(route, ignoreCase = true) -> onKickedOutRoom(
                    jsonObject
                )

                "QueueMicUpdateNotice".equals(route, ignoreCase = true) -> roomQueueMicUpdate(
                    jsonObject
                )

                "ChatRoomInfoUpdated".equals(route, ignoreCase = true) -> chatRoomInfoUpdate(
                    jsonObject
                )

                "ChatRoomMemberBlackAdd".equals(route, ignoreCase = true) -> addOrRemoveBlackList(
                    jsonObject
                )

                "ChatRoomManagerAdd".equals(route, ignoreCase = true) -> addManagerMember(
                    iMChatRoomMessage,
                    jsonObject
                )

                "ChatRoomManagerRemove".equals(route, ignoreCase = true) -> dealWithRemoveManager(
                    jsonObject
                )

                "kickoff".equals(route, ignoreCase = true) -> onKickOffLogin(jsonObject)
                "ChatRoomSuperManagerAdd".equals(route, ignoreCase = true) -> {
                    addSuperManagerMember(iMChatRoomMessage, jsonObject)
                }

            }
        }
    }

    /**
     * 移除管理员
     */
    private fun dealWithRemoveManager(jsonObject: JsonWrapper) {
        // Reduces the notice to the member's account; a parse failure or a null account ends here.
        val member = try {
            GsonHolder.gson.fromJson(
                jsonObject.getJson("member").toString(),
                IMChatRoomMember::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.run {
            account
        } ?: return
        // micMembers is checked first: a hit there also removes the account from onlineMembers and
        // reports a super manager removal. Otherwise a hit in onlineMembers reports a manager
        // removal, and an account in neither list reports nothing.
        if (!member.isNullOrEmpty() && RoomState.micMembers.removeAll { it.account == member }) {
            if (!member.isNullOrEmpty()) {
                RoomState.onlineMembers.removeAll { it.account == member }
            }
            //通知移除超级管理员
            noticeSuperManagerChange(false, member)
        } else if (!member.isNullOrEmpty() && RoomState.onlineMembers.removeAll { it.account == member }) {
            //通知移除管理员
            noticeManagerChange(false, member)
        }
    }

    /**
     * 处理上下麦消息
     */
    private fun dealWithMicQueueMessage(
        first: IMCustomAttachment?,
        chatRoomMessage: ChatRoomMessage
    ) {
        val queueMsgAttachment = first as RoomQueueMsgAttachment
        val selfUid = App.Session.getUserUid()
        // Both 81 and 82 compare the target uid, as a string, with the logged-in uid, so each
        // client acts on these only when it is the target.
        if (queueMsgAttachment.second == 81) {
            //邀请上麦
            if (queueMsgAttachment.uid == "$selfUid") {
                // The current user is seated through upQueue with inviterForce true, at the
                // position the inviter chose.
                val currentRoom = RoomState.currentRoom ?: return
                upQueue(
                    queueMsgAttachment.micPosition, currentRoom.roomId.toString(),
                    queueMsgAttachment.uid.toLong(), true
                )
            }
        } else if (queueMsgAttachment.second == 82) {
            //踢人下麦
            if (queueMsgAttachment.uid == "$selfUid") {
                noticeKickDownMic(RoomState.findSeatByUid(selfUid))
            }
            // The target's charm is reset on every receiving client, not only on the target's own.
            RoomState.resetCharm(queueMsgAttachment.uid)
        } else if (queueMsgAttachment.second == 154 ||
            queueMsgAttachment.second == 153
        ) {
            addMessages(chatRoomMessage)
            // 153 and 154 both add a chat line; noticeChatViewEnable gets false for 154 and true
            // for 153.
            noticeChatViewEnable(queueMsgAttachment.second != 154)
        }

    }

    /**
     * Any Throwable while parsing the sender, or a null sender, drops the text silently; the
     * content is read from req_data.
     */
    private fun dealWithTxtMessage(iMChatRoomMessage: ChatRoomMessage, jsonObject: JsonWrapper) {
        val member = try {
            GsonHolder.gson.fromJson(
                jsonObject.getJson("member").toString(),
                IMChatRoomMember::class.java
            )
        } catch (e: Throwable) {
            return
        }
        member ?: return
        iMChatRoomMessage.run {
            imChatRoomMember = member
            content = jsonObject.getText("content")
            addMessages(this)
        }
    }

    /**
     * The key comes from an Int in chatRoomQueueChangeNotice, so toInt succeeds here; an empty
     * seat produces no event.
     */
    private fun downMicroQueue(keyIndex: String?) {
        if (isNotEmpty(keyIndex)) {
            val queueIndex = keyIndex!!.toInt()
            val queueInfo = RoomState.queueInfos.get(queueIndex)
            if (queueInfo?.mChatRoomMember != null) {
                val member = queueInfo.mChatRoomMember?.account
                //如果是当前自己
                if (RoomState.isSelfAccount(member)) {
                    // The current user's audio role is set to false when their own seat is
                    // cleared.
                    ZegoAudioRoomManager.setRole(false)
                }
                if (!RoomState.isRoomOwnerAccount(member)) {
                    member?.let { RoomState.resetCharm(it) }
                }
                // The seat is cleared before the event, so listeners see it empty. noticeDownMic
                // gets the 0-based index, unlike the + 1 used for view updates.
                queueInfo.mChatRoomMember = null
                noticeDownMic(queueIndex, member)
            }
        }
    }

    /**
     * Public because InComingRoomMessageListener feeds IM login errors through it as errno/errmsg
     * JSON. The kick notice is launched asynchronously, so RoomState.reset may run before
     * listeners receive it.
     */
    fun onKickOffLogin(
        jsonObject: JsonWrapper
    ) {
        val code = jsonObject.getNumber("errno")
        val msg = jsonObject.getText("errmsg")
        val uid = App.Session.getUserUid().toString()
        noticeKickOutChatMember(code, msg, uid)
        RoomState.reset()
        EventBus.getDefault().post(NeedLoginBean())
    }

    /**
     * 被T出聊天室
     */
    private fun onKickedOutRoom(jsonObject: JsonWrapper) {
        // Kicks of other accounts are ignored here; for the current user, the room state is reset
        // after the notice is launched.
        val fromAccount = jsonObject.getText("uid")
        //在聊天室中被T出
        if (RoomState.isSelfAccount(fromAccount)) {
            val code = jsonObject.getNumber("reason_no")
            val msg = jsonObject.getText("reason_msg")
            // One specific reason_msg text is swapped for a different message before it is
            // reported.
            noticeKickOutChatMember(
                code,
                if ("拉黑名单踢出" == msg) "您已被拉进黑名单" else msg,
                fromAccount
            ) //通知被踢
            RoomState.reset()
        }
    }

    /**
     * An empty mic_info string, unparsable JSON or a position with no queue entry does nothing.
     */
    private fun roomQueueMicUpdate(jsonObject: JsonWrapper) {
        val micJson = jsonObject.getText("mic_info")
        if (micJson.isNotEmpty()) {
            val roomMicInfo = GsonHolder.gson.fromJson(micJson, RoomMicInfo::class.java) ?: return
            val position = roomMicInfo.position
            val roomQueueInfo = RoomState.queueInfos.get(position)
            roomQueueInfo?.let {
                roomQueueInfo.mRoomMicInfo = roomMicInfo
                val chatRoomMember = roomQueueInfo.mChatRoomMember
                if (chatRoomMember != null) {
                    //更新当前成员状态
                    if (RoomState.isSelfAccount(chatRoomMember.account)) {
                        // When the current user holds the seat, their role follows the new mute
                        // flag: unmuted sets true and muted sets false.
                        ZegoAudioRoomManager.setRole(!roomQueueInfo.mRoomMicInfo.isMicMute())
                    }
                }
                // Listeners get position + 1 whether or not the seat is occupied.
                noticeMicPosStateChange(position + 1)
            }
        }
    }

    /**
     * 设置房间公告消息
     */
    private fun setRoomGongGaosMessage() {
        // Appends the room's playInfo announcement straight to messages and the channel, outside
        // the 600 cap in addMessages; a null or empty playInfo adds nothing.
        RoomState.currentRoom?.run {
            if (playInfo.isNullOrEmpty()) return
            val announcement = RoomGongGaoAttachment(playInfo, 4, 1)
            val roomMessage = ChatRoomMessage()
            roomMessage.route = "sendMessageReport"
            roomMessage.room_id = roomId.toString()
            roomMessage.attachment = announcement
            messages!!.add(roomMessage)
            noticeReceiverMessage(roomMessage)
        }
    }

    /**
     * 设置欢迎信息
     */
    private fun setRoomWelcomeTipsMessage() {
        // Adds roomTips as a chat line through addMessages; with no room, or with null or empty
        // tips, nothing is added.
        val room = RoomState.currentRoom ?: return
        room.roomTips?.let {
            if (it.isEmpty()) return
            val imMessage = RoomWelcomeTipsAttachment(it, 4, 2)
            ChatRoomMessage().run {
                route = "sendMessageReport"
                room_id = room.roomId.toString()
                attachment = imMessage
                addMessages(this)
            }
        }
    }

    //成员上麦
    private fun upMicroQueue(jsonObject: JsonWrapper?, index: Int) {
        // A null value sets the audio role to false and changes no seat.
        if (jsonObject != null) {
            val member = GsonHolder.gson.fromJson(jsonObject.toString(), IMChatRoomMember::class.java)
                ?: return
            val queueInfoList = RoomState.queueInfos
            val queueInfo = queueInfoList.get(index) ?: return
            val size = queueInfoList.size()
            // seat keeps -2 when the member held no other seat; otherwise it is that seat's key,
            // later sent as the old position.
            var seat = -2
            // Clears the first seat already holding this account, so the member does not show on
            // two seats. If it already sat at index, that seat is cleared here, so no crowded-down
            // notice follows.
            for (i in 0 until size) {
                val key = queueInfoList.keyAt(i)
                val roomQueueInfo = queueInfoList.valueAt(i)
                //防止用户iMChatRoomMember重复在麦上
                if (roomQueueInfo?.mChatRoomMember?.account == member.account) {
                    roomQueueInfo?.mChatRoomMember = null
                    seat = key
                    break
                }
            }
            // Whoever still holds the target seat after the scan gets a crowded-down notice before
            // being replaced.
            val oldMember = RoomState.queueInfos.get(index)?.mChatRoomMember
            if (oldMember != null) {
                if (oldMember.account != member.account) {
                    //只有拥挤排麦的时候
                    noticeDownCrowdedMic(index, oldMember.account)
                }
            }
            queueInfo.mChatRoomMember = member
            // If the current user is on no seat after this change, their role is set to false. If
            // the new member is the current user, the role follows the seat's mute flag instead.
            if (!RoomState.isAccountInQueue(App.Session.getUserUid().toString() + "")) {
                ZegoAudioRoomManager.setRole(false)
            }
            if (RoomState.isSelfAccount(member.account)) {
                if (!queueInfo.mRoomMicInfo.isMicMute()) {
                    ZegoAudioRoomManager.setRole(true)
                } else {
                    ZegoAudioRoomManager.setRole(false)
                }
            }
            // Example: A moves from seat 3 to seat 5, held by B. Seat 3 is cleared, B gets a
            // crowded-down notice for 5, A sits at 5, and event 9 carries micPosition 5 and
            // oldMicPosition 3.
            noticeUpMic(seat, index, member.account)
        } else {
            ZegoAudioRoomManager.setRole(false)
        }
    }

    /**
     * 注册聊天室消息监听
     */
    private fun registerInComingRoomMessage() {
        SocketMessageManager.setIMNoticeMessageListener(InComingRoomMessageListener())
    }

    fun noticeInviteUpMic(seat: Int, connectID: String?) {
        launch {
            com.daldevel.home.socket.noticeInviteUpMic(seat)
        }
    }

    private fun noticeCharmUpdate(first: RoomCharmAttachment) {
        launch {
            com.daldevel.home.socket.noticeCharmUpdate(first)
        }
    }

    private fun noticeCharmStatus() {
        launch {
            com.daldevel.home.socket.noticeCharmStatus()
        }
    }

    private fun noticeManagerChange(add: Boolean, account: String?) {
        launch {
            com.daldevel.home.socket.noticeManagerChange(add, account)
        }
    }

    private fun noticeSuperManagerChange(add: Boolean, account: String?) {
        launch {
            // mutableSharedFlow has no replay or buffer, so emit waits until every current
            // collector takes the event and drops it when none is collecting. Adds emit 1010 and
            // removals emit 1020.
            mutableSharedFlow.emit(RoomEvent().setEvent(if (add) 1010 else 1020).setAccount(account))
        }
    }

    private fun noticeUpMic(seat_index: Int, mic_queue_index: Int, upInviterAccount: String?) {
        launch {
            // Event 9 carries the new 0-based index as micPosition and the previous seat, or -2,
            // as oldMicPosition.
            mutableSharedFlow.emit(RoomEvent().setEvent(9).setMicPosition(mic_queue_index).setOldMicPosition(seat_index).setAccount(upInviterAccount))
        }
    }

    private fun noticeDownMic(
        mic_queue_index: Int,
        downInviterAccount: String?,
    ) {
        launch {
            com.daldevel.home.socket.noticeDownMic(downInviterAccount, mic_queue_index)
        }

    }

    private fun noticeDownCrowdedMic(mic_queue_index: Int, downInviterAccount: String?) {
        launch {
            com.daldevel.home.socket.noticeDownCrowdedMic(mic_queue_index, downInviterAccount)
        }
    }

    private fun noticeKickDownMic(seat: Int) {
        launch {
            com.daldevel.home.socket.noticeKickDownMic(seat)
        }
    }

    private fun noticeMicViewUpdate(index: Int) {
        launch {
            com.daldevel.home.socket.noticeMicViewUpdate(index)
        }
    }

    private fun noticeMicPosStateChange(index: Int) {
        launch {
            com.daldevel.home.socket.noticeMicPosStateChange(index)
        }
    }

    private fun noticeUpdateHeadUrl(index: Int) {
        launch {
            // The caller passes a seat already shifted by one.
            mutableSharedFlow.emit(RoomEvent().setEvent(50).setMicPosition(index))
        }
    }

    /**
     * Chat lines go through one unlimited channel drained by a single coroutine, so they are
     * emitted as event 888 in the order they were added, unlike the separately launched notices.
     */
    private val receiverMessages = Channel<ChatRoomMessage>(Channel.UNLIMITED).also { channel ->
        launch {
            for (message in channel) {
                mutableSharedFlow.emit(RoomEvent().setEvent(888).setChatRoomMessage(message))
            }
        }
    }

    private fun noticeReceiverMessage(imChatRoomMessage: ChatRoomMessage) {
        // trySend on an unlimited channel does not suspend and fails only once the channel is
        // closed, which this object never does.
        receiverMessages.trySend(imChatRoomMessage)
    }

    fun noticeUpdateMicroView() {
        launch {
            mutableSharedFlow.emit(RoomEvent().setEvent(51))
        }
    }

    fun noticeEnterRoom() {
        launch {
            com.daldevel.home.socket.noticeEnterRoom()
        }
    }

    fun noticeExitRoom() {
        launch {
            com.daldevel.home.socket.noticeExitRoom()
        }
    }

    private fun noticeRoomMemberChange(
        add: Boolean,
        account: String?,
        member: IMChatRoomMember?
    ) {
        // When given, the member rides on a ChatRoomMessage inside the event; adds emit 34 and
        // removals emit 35.
        val roomEvent = RoomEvent()
        member?.let {
            val chatRoomMessage = ChatRoomMessage()
            chatRoomMessage.imChatRoomMember = it
            roomEvent.chatRoomMessage = chatRoomMessage
        }
        launch {
            mutableSharedFlow.emit(roomEvent.setEvent(if (add) 34 else 35).setAccount(account))
        }
    }

    private fun noticeRoomInfoUpdate(roomInfo: RoomBean) {
        launch {
            mutableSharedFlow.emit(RoomEvent().setEvent(10).setRoomBean(roomInfo))
        }
    }

    private fun noticeCharmClear() {
        launch {
            com.daldevel.home.socket.noticeCharmClear()
        }
    }

    private fun noticeChatViewEnable(isEnable: Boolean) {
        launch {
            com.daldevel.home.socket.noticeChatViewEnable(isEnable)
        }
    }

    fun noticeWave(uid: Int) {
        launch {
            // Wave events use their own flow, with uid stored in the mic position field.
            mutableSharedFlowWave.emit(RoomEvent().setEvent(13).setMicPosition(uid))
        }
    }

    private fun noticePK(chatRoomMessage: ChatRoomMessage, second: Int) {
        launch {
            mutableSharedFlow.emit(RoomEvent().setEvent(58).setSecond(second).setChatRoomMessage(chatRoomMessage))
        }
    }

    private fun noticeGroupPK(chatRoomMessage: ChatRoomMessage) {
        launch {
            com.daldevel.home.socket.noticeGroupPK(chatRoomMessage)
        }
    }

    private fun noticeKPKReceive(receiveBean: KPKReceiveAttachment.ReceiveBean?) {
        // A null bean sends nothing; the same holds for the two KPK notices below.
        receiveBean ?: return
        launch {
            val roomEvent = RoomEvent()
            roomEvent.receiveBean = receiveBean
            com.daldevel.home.socket.noticeKPKReceive(receiveBean)
        }
    }

    private fun noticeKPKAccept(receiveBean: KPKReceiveAttachment.ReceiveBean?, second: Int) {
        receiveBean ?: return
        launch {
            val roomEvent = RoomEvent()
            roomEvent.receiveBean = receiveBean
            com.daldevel.home.socket.noticeKPKAccept(receiveBean, second)
        }
    }

    private fun noticeKPKHanlder(chatRoomMessage: ChatRoomMessage, kpkBean: KPKHanlderAttachment.KPKBean?) {
        kpkBean ?: return
        launch {
            com.daldevel.home.socket.noticeKPKHanlder(kpkBean, chatRoomMessage)
        }
    }

    private fun noticeClearPublic(bean: RoomClearPublicAttachment.ClearPublicBean?) {
        launch {
            com.daldevel.home.socket.noticeClearPublic(bean)
        }
    }

    private fun noticeChatMemberBlackAdd(account: String?) {
        launch {
            com.daldevel.home.socket.noticeChatMemberBlackAdd(account)
        }
    }

    private fun noticeKickOutChatMember(code: Int, message: String?, uid: String?) {
        launch {
            com.daldevel.home.socket.noticeKickOutChatMember(message, code, uid)
        }
    }

    fun sendAPraiseRoom(rid: Long) {
        // Needs a current room and a cached UserBean, and sends nothing without either. The
        // attachment codes 2/22 are the ones dealChatMessage adds to the chat.
        val room = RoomState.currentRoom ?: return
        //点击赞房间
        val userBean = MmkvUtils.getObject(UserBean::class.java) ?: return
        val roomMessage = RoomPraiseAttachment(2, 22)
        val praiseRoom = RoomPraiseAttachment.PraiseRoom(userBean.uid, userBean.nick, room.uid)
        roomMessage.bean = praiseRoom
        val imMessage = ChatRoomMessage().apply {
            attachment = roomMessage
            room_id = room.roomId.toString()
        }

        SocketMessageManager.sendCustomMessage(
            imMessage.room_id.toString(), imMessage,
            SendAPraiseRoomCallBack())
    }


    fun upQueue(
        mic_queue_index: Int,
        roomId: String?,
        connectID: Long,
        inviterForce: Boolean = false
    ) {
        // A null or empty room id sends no request; UpQueueCallBack receives the index, uid and
        // inviterForce for handling the reply.
        if (roomId.isNullOrEmpty()) return
        SocketMessageManager.updateQueue(roomId, mic_queue_index, connectID,
            UpQueueCallBack(inviterForce, mic_queue_index, connectID))
    }

    fun downMicro(seat: Int) {
        val roomInfo = RoomState.currentRoom ?: return
        // Seats below -1, such as the -2 that upMicroQueue uses for no seat, send nothing; -1 and
        // above go to pollQueue.
        if (seat < -1) {
            return
        }
        val roomId = roomInfo.roomId.toString()
        SocketMessageManager.pollQueue(roomId, seat, DownMicroCallBack())
    }

    fun inviteUpMicro(chatId: Long, mic_queue_index: Int) {
        val room = RoomState.currentRoom ?: return

        // The invite is skipped when the target already holds a seat and the current user is
        // neither room owner nor online; an index of Int.MIN_VALUE also skips it.
        if (RoomState.isAccountInQueue(chatId.toString() + "") && !RoomState.isRoomOwner() && !RoomState.isSelfOnline()) {
            return
        }
        if (mic_queue_index == Int.MIN_VALUE) {
            return
        }
        //邀请上麦
        val attachment = RoomQueueMsgAttachment(8, 81)
        attachment.uid = chatId.toString() + ""
        attachment.micPosition = mic_queue_index
        val imMessage = ChatRoomMessage().apply {
            room_id = room.roomId.toString()
            this.attachment = attachment
        }
        SocketMessageManager.sendCustomMessage(
            room.roomId.toString(),
            imMessage,
            InviteUpMicroCallBack())
    }

    fun systemNotification(chatId: Long, type: Int, mic_queue_index: Int) {
        val room = RoomState.currentRoom ?: return
        val roomId = room.roomId
        // type becomes the second code under first code 8, so it reaches other clients'
        // dealWithMicQueueMessage; an index of -1 leaves micPosition unset.
        val attachment = RoomQueueMsgAttachment(8, type)
        attachment.uid = chatId.toString() + ""
        if (mic_queue_index != -1) {
            attachment.micPosition = mic_queue_index
        }
        val imMessage = ChatRoomMessage().apply {
            room_id = roomId.toString()
            this.attachment = attachment
        }
        SocketMessageManager.sendCustomMessage(roomId.toString(), imMessage,
            SystemNotificationCallBack())

    }


    fun kickMicro(chatId: Long, roomId: Long) {
        // Sends code 8/82. Each receiving client resets the target's charm, and the target itself
        // also gets a kick-down notice.
        val roomQueueMsgAttachment = RoomQueueMsgAttachment(8, 82).apply {
            this.uid = chatId.toString() + ""
        }
        val imMessage = ChatRoomMessage().apply {
            room_id = roomId.toString()
            attachment = roomQueueMsgAttachment
        }
        SocketMessageManager.sendCustomMessage(
            roomId.toString() + "",
            imMessage,
            KickMicroCallBack())
    }

    fun sendGiftMessage(
        message: ChatRoomMessage
    ) {
        // Sends the caller's message as is, addressed by its room_id.
        SocketMessageManager.sendCustomMessage(message.room_id.toString() + "",
            message, SendGiftMessageCallBack())
    }

    fun sendTextMsg(
        roomId: Long,
        message: String,
    ) {
        // Empty text sends nothing. The sender is a fresh snapshot from currentChatMember, so with
        // no owner an empty member is sent.
        if (message.isEmpty()) return
        val chatRoomMessage = ChatRoomMessage(roomId.toString(), message).apply {
            imChatRoomMember = currentChatMember
        }
        SocketMessageManager.sendTxtMessage("" + roomId, chatRoomMessage,
            SendTextMsgCallBack())
    }

    private fun addMessages(chatRoomMessage: ChatRoomMessage) {
        // A fresh list first gets the fixed tip line and then the announcement, so every list
        // starts with them before its first real line. The message is then appended, and past 600
        // entries the oldest is removed: 600 becomes 601 and drops back to 600.
        if (messages == null || messages.isNullOrEmpty()) {
            val messageContent = firstMessageContent
            messages?.add(messageContent)
            noticeReceiverMessage(messageContent)
            setRoomGongGaosMessage()
        }
        if (messages != null) {
            messages!!.add(chatRoomMessage)
            if (messages!!.size > 600) {
                messages!!.removeAt(0)
            }
            noticeReceiverMessage(chatRoomMessage)
        }
    }

    private val firstMessageContent: ChatRoomMessage
        get() {
            // Built anew on each access, with route ChatRoomTip.
            val firstMessageContent =
                "欢迎来到直播间！官方对房间内容24小时在线巡查。任何传播违法、违规、低俗、暴力等不良信息将会封停账号。"
            val iMChatRoomMessage = ChatRoomMessage().apply {
                route = "ChatRoomTip"
                content = firstMessageContent
            }
            return iMChatRoomMessage
        }

    /**
     * After clearing, the next addMessages adds the tip line and announcement again.
     */
    fun clear() {
        if (!messages.isNullOrEmpty()) {
            messages!!.clear()
        }
    }
}
