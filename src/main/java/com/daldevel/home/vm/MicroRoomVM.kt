/*
 * Drives a live voice-room screen: the view observes the LiveData and bus fields, and each public
 * method launches an IO coroutine whose helper is given this view model so it can post results
 * back. Entering a room goes through SocketMessageManager.enterRoom, and a successful enter
 * triggers the enter notice and RTC engine setup. Switching rooms first exits the current room.
 * Failures from the socket callbacks go to handleError, which turns a numeric code carried in the
 * throwable's message into an error text, a null room, a text clear or a forced exit. getGiftList
 * and loadGiftList both edit the shared GiftManager.allGifts list and lock on that list.
 */
package com.daldevel.home.vm

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daldevel.home.bean.ExitRoomBean
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.bean.GiftListBean
import com.daldevel.home.bean.GiftKingRankBean
import com.daldevel.home.bean.FansGroupBean
import com.daldevel.yangyang.bean.UserBean
import app.home.coroutines.queryUserInfoCoroutine
import app.home.coroutines.showFansTeamInfo
import com.daldevel.yangyang.bean.WalletBean
import com.daldevel.home.bean.RoomThreeRankBean
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.socket.IMProCallBack
import com.daldevel.home.socket.IMReportBean
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.socket.SocketMessageManager
import com.daldevel.yangyang.bean.ClientCustomData
import com.daldevel.yangyang.bean.PraiseBean
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.ktx.BusMutableLiveData
import com.daldevel.yybase.utils.ToastUtils2
import room.features.RoomState
import app.face.GiftManager
import kotlinx.coroutines.Dispatchers
import app.home.coroutines.TopMessageConfigJob
import app.home.coroutines.TopMessageUpCoroutine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.home.coroutines.ExitCallback
import app.home.coroutines.getWalletInfo
import app.home.coroutines.GiftListFetcher
import app.home.coroutines.HomeRepository
import app.home.coroutines.InitRtcEngineCoroutine
import app.home.coroutines.MicroRoomClearContinuation
import app.home.coroutines.PraiseLikeCoroutine2
import app.home.coroutines.RankFlowCollector
import app.home.coroutines.RankFlowPoller
import app.home.coroutines.getRoomManager
import app.home.coroutines.UserRoomInTask
import app.home.coroutines.rankThreeQuery
import app.home.coroutines.CharmAvatarHeadCoroutine
import app.home.coroutines.MicroRoomBeanLoader
import app.home.coroutines.isPraiseRoomLike
import app.home.coroutines.RoomKpkAcceptRefuseLambda
import app.home.coroutines.SendGiftRequest
import app.home.coroutines.SwitchRoomExitCallback
import room.dialog.GlobalStrings
import base.BaseViewModel

class MicroRoomVM(val repository: HomeRepository) : BaseViewModel() {

    var enteringRoom = false

    /** 房间信息 */
    val roomLiveData = MutableLiveData<RoomBean?>()

    /** 全局错误信息 */
    val errorMessage = MutableLiveData<String>()

    val messageLiveData = MutableLiveData<String>()
    /**
     * handleError posts an empty string here for codes 13003 and 100202.
     */
    val clearTextLiveData by lazy { MutableLiveData<String?>() }

    val eventBus by lazy { BusMutableLiveData<Any>() }

    /** 点赞 */
    val praiseLiveData = BusMutableLiveData<PraiseBean>()

    /** 三大榜单 */
    val threeRankLiveData = MutableLiveData<RoomThreeRankBean?>()
    val rankLiveData by lazy { MutableLiveData<UserBean?>() }

    val noticeBus by lazy { BusMutableLiveData<FansGroupBean?>() }

    val flowWaterLiveData by lazy { MutableLiveData<WalletBean?>() }

    /** 礼物列表 */
    val giftListLiveData by lazy { MutableLiveData<MutableList<GiftBean>>() }

    val giftWallLiveData by lazy { MutableLiveData<Any?>() }

    val roomMessageBus by lazy { BusMutableLiveData<Any?>() }

    val inviteListLiveData by lazy { MutableLiveData<GiftKingRankBean?>() }
    private val extraBus by lazy { BusMutableLiveData<Any>() }

    val micBus by lazy { BusMutableLiveData<Any>() }

    val speakerBus by lazy { BusMutableLiveData<Any>() }

    val giftBus by lazy { BusMutableLiveData<Any>() }

    /** 成员列表 */
    val memberListBus by lazy { BusMutableLiveData<MutableList<IMChatRoomMember>>() }

    /**
     * Has three outcomes: with no current room it enters directly; with a current room of a
     * different owner uid it exits that room and lets SwitchRoomExitCallback carry the target room
     * and extraData onward; with the same uid (for example current 100, target 100) it does
     * nothing.
     */
    fun switchRoom(roomBean: RoomBean, extraData: ClientCustomData?) {
        val currentRoom = RoomState.currentRoom
        if (currentRoom == null) {
            enterRoom(roomBean, extraData)
        } else if (currentRoom.uid != roomBean.uid) {
            val roomId = currentRoom.roomId
            SocketMessageManager.exitRoom(roomId, 0, SwitchRoomExitCallback(this, extraData, roomBean))
            // The clear is launched straight away rather than after the exit callback, so the two
            // run at the same time.
            viewModelScope.launch(Dispatchers.IO, block = MicroRoomClearContinuation(this))
        }
    }

    fun enterRoom(roomBean: RoomBean, extraData: ClientCustomData?) {
        // 进房前清空缓存
        GlobalStrings.recentItems.clear()
        GlobalStrings.lastValue = ""
        SocketMessageManager.enterRoom(roomBean, object : IMProCallBack() {
            // The numeric code becomes the throwable message so handleError can match it as a
            // string. For example, i = 403 posts "403:无权限".
            override fun onError(i: Int, str: String?) {
                if (!str.isNullOrEmpty()) {
                    ToastUtils2.postToast(str)
                }
                handleError(Throwable(i.toString() + ""))
                if (i == -1 && str?.contains("socket为null") == true) {
                    // Handler() binds to the Looper of the thread running onError, so that thread
                    // must have one; the IM re-init runs one second later.
                    Handler().postDelayed({ SocketMessageManager.initIM() }, 1000L)
                }
            }

            override fun onSuccessPro(iMReportBean: IMReportBean?) {
                IMRoomNoticeManager.noticeEnterRoom()
                val vm = this@MicroRoomVM
                // RTC setup is started only after the server has confirmed the enter.
                vm.viewModelScope.launch(Dispatchers.IO) { InitRtcEngineCoroutine(vm, roomBean).invoke() }
            }
        }, extraData)
        // This is read right after the enter request is sent, not in the success callback; when it
        // is null, room managers are not fetched.
        val currentRoom = RoomState.currentRoom
        currentRoom?.let {
            viewModelScope.launch(Dispatchers.IO) { getRoomManager(it) }
        }
    }

    fun getGiftList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow is cold, so collect is what runs the fetch. On failure, only the local
            // gifts are posted.
            repository.request<GiftListBean> { GiftListFetcher(repository)(this) }
                .catch { giftListLiveData.postValue(GiftManager.localGifts) }
                .collect { bean ->
                    val list = ArrayList<GiftBean>()
                    // A null bean or empty gift field leaves the server part empty, so the result
                    // is just the local gifts.
                    if (bean != null) {
                        if (!bean.gift.isNullOrEmpty()) {
                            list.addAll(bean.gift as MutableList<GiftBean>)
                        }
                    }
                    val allGifts = GiftManager.allGifts
                    // The list becomes server gifts followed by local gifts. The shared list
                    // object itself is posted, so observers hold the same instance that later
                    // calls mutate.
                    synchronized(allGifts) {
                        allGifts.clear()
                        allGifts.addAll(list)
                        allGifts.addAll(GiftManager.localGifts)
                        giftListLiveData.postValue(allGifts)
                    }
                }
        }
    }

    /** Posts the gift list again with its package gifts (type 3) replaced by GiftManager.packageGifts. */
    fun loadGiftList() {
        val allGifts = GiftManager.allGifts
        // This runs on the caller's thread and locks the same list as getGiftList. For example, [A
        // type 1, B type 3] with packageGifts [C] becomes [A, C].
        synchronized(allGifts) {
            allGifts.removeAll { it.giftType == 3 }
            allGifts.addAll(GiftManager.packageGifts)
            giftListLiveData.postValue(allGifts)
        }
    }

    /** Loads the room of the owner uid into roomLiveData (null on failure). */
    fun getRoomInfo(uid: String) {
        viewModelScope.launch(Dispatchers.IO) { MicroRoomBeanLoader(this@MicroRoomVM, uid).load() }
    }

    /** Loads the charm avatar frame (hat) shown on the seats into RoomState.hatMicro. */
    fun loadCharmAvatarHead() {
        viewModelScope.launch(Dispatchers.IO) { CharmAvatarHeadCoroutine() }
    }

    /**
     * Reports the user in the room (/userroom/in) and loads its top three, which also starts the
     * 20-second top-three poll once.
     */
    fun getAllInfo(room: RoomBean) {
        // The two launches are independent and unordered; room is used only by the rank query.
        viewModelScope.launch(Dispatchers.IO) { UserRoomInTask(this@MicroRoomVM).run() }
        viewModelScope.launch(Dispatchers.IO) { rankThreeQuery(this@MicroRoomVM, room) }
    }

    /** Leaves the room on the server and clears the local room state. */
    fun exitRoom(bean: ExitRoomBean) {
        SocketMessageManager.exitRoom(bean.roomId, 0, ExitCallback())
        // As in switchRoom, the local clear does not wait for the server exit to answer.
        viewModelScope.launch(Dispatchers.IO, block = MicroRoomClearContinuation(this))
    }

    /** Whether the user follows the room's owner; posts to praiseLiveData. */
    fun checkPraise(roomUid: Long) {
        viewModelScope.launch(Dispatchers.IO) { isPraiseRoomLike(roomUid) }
    }

    /** Accepts (1) or refuses (3) a cross-room PK invitation. */
    fun sendKPKAcceptRefuse(pkId: Int, status: Int) {
        viewModelScope.launch(Dispatchers.IO) { RoomKpkAcceptRefuseLambda(this@MicroRoomVM, pkId, status)() }
    }

    fun getMemberList(): BusMutableLiveData<MutableList<IMChatRoomMember>> = memberListBus

    /** Loads the profile of [uid] into rankLiveData (null on failure). */
    fun attention_userinfo(uid: String) {
        viewModelScope.launch(Dispatchers.IO) { queryUserInfoCoroutine(this@MicroRoomVM, uid) }
    }

    /** Loads the fans-team info shown on [uid]'s card into noticeBus (null on failure). */
    fun getShowFansTeamInfo(uid: Long) {
        viewModelScope.launch(Dispatchers.IO) { showFansTeamInfo(this@MicroRoomVM, uid) }
    }

    /** Drops the public-screen messages kept from the room left before. */
    fun clearRoomMessage() {
        // When the message store is null, this does nothing.
        IMRoomNoticeManager.messages?.clear()
    }

    /** 刷新一次 */
    fun refreshOnlineMembers() {
        getWalletInfo(true)
    }

    fun sendRoomMessage(roomId: Long, content: String) {
        viewModelScope.launch(Dispatchers.IO) { PraiseLikeCoroutine2(this@MicroRoomVM, content, roomId) }
    }

    /**
     * 发送礼物
     */
    fun sendGift(type: Int, count: Int, gift: Long) {
        // SendGiftRequest takes the gift id before the count, the reverse of this method's
        // parameter order.
        viewModelScope.launch(Dispatchers.IO) { SendGiftRequest(this@MicroRoomVM, type, gift, count) }
    }

    /**
     * Matches on the message string. Most matched codes return after their own post, and "-1101"
     * is ignored silently. The 100100 group has no return, so it exits the room and then also
     * posts the generic text, for example "网络异常：100200". Unmatched codes, including a null
     * message, post only that generic text.
     */
    fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        when (throwable.message) {
            "403" -> {
                errorMessage.postValue(throwable.message + ":无权限")
                return
            }

            "404" -> {
                roomLiveData.postValue(null)
                return
            }

            "414" -> {
                errorMessage.postValue(throwable.message + ":参数错误")
                return
            }

            "500" -> {
                errorMessage.postValue(throwable.message + ":服务器内部错误")
                return
            }

            "-1101" -> return
            "13001" -> {
                errorMessage.postValue(throwable.message + ":IM主连接状态异常")
                return
            }

            "13002" -> {
                roomLiveData.postValue(null)
                return
            }

            "13003" -> {
                clearTextLiveData.postValue("")
                return
            }

            "100001100" -> {
                // With no current room, the exit is sent for room id 0.
                SocketMessageManager.exitRoom(RoomState.currentRoom?.roomId ?: 0L, 0, ExitCallback())
                viewModelScope.launch(Dispatchers.IO, block = MicroRoomClearContinuation(this))
                // The result reads, for example, "100001100初始化失败，errorCode : 100001100".
                errorMessage.postValue(throwable.message + "初始化失败，errorCode : 100001100")
                return
            }

            "100100", "100101", "100200", "100201" -> {
                SocketMessageManager.exitRoom(RoomState.currentRoom?.roomId ?: 0L, 0, ExitCallback())
                viewModelScope.launch(Dispatchers.IO, block = MicroRoomClearContinuation(this))
            }

            "100202" -> {
                clearTextLiveData.postValue("")
                return
            }

            "100203" -> {
                roomLiveData.postValue(null)
                return
            }
        }
        errorMessage.postValue("网络异常：" + throwable.message)
    }

    suspend fun collectRoomFlow() {
        // Inside the builder, this is the FlowCollector, which RankFlowPoller emits into;
        // RankFlowCollector gets the view model. The call suspends until the flow ends.
        flow<Int> { RankFlowPoller(this) }
            .collect(RankFlowCollector(this))
    }

    /** 头条配置, posted on speakerBus */
    fun topMessageConfig() {
        viewModelScope.launch(Dispatchers.IO) { TopMessageConfigJob(this@MicroRoomVM) }
    }

    /** 发布头条 */
    fun publishHead(context: android.content.Context, gold: String, topMessage: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collect is needed to run the cold request. The empty catch and collect mean neither
            // a failure nor the returned string reaches the view.
            repository.request<String> { TopMessageUpCoroutine(gold, topMessage, false, 0, 0, 0, repository)(this) }.catch { }.collect { }
        }
    }
}
