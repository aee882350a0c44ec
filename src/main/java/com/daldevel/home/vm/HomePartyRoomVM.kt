/*
 * Drives the party room screen: each room action launches a coroutine on the IO dispatcher that
 * calls HomeRepository and reacts to what the returned flow emits, while errors are caught and
 * mostly ignored. The room, seat queue, entrance queue and role checks all come from the shared
 * RoomState, so most actions do nothing when no room is current. Results reach the UI through the
 * LiveData fields (PK scores, room events), toasts, or IM system notifications. Entrance
 * animations are played one at a time: playComeAnimation takes the next queued arrival and
 * playNextComeMessage releases the carAnimating guard and moves on.
 */
package com.daldevel.home.vm

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.App
import base.BaseViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.daldevel.home.bean.RoomMemberComeInfo
import com.daldevel.home.message.PKAttachment
import com.daldevel.home.socket.ButtonItemFactory
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.widget.gfit.GiftView
import com.daldevel.yangyang.bean.BannerInfo
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.ktx.invisible
import com.daldevel.yybase.utils.ToastUtils2
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.dialog.SingleConfirmDialog
import app.home.coroutines.EnterMessageView
import app.home.coroutines.HomeRepository
import app.home.coroutines.PartyRoomEnterAction
import app.home.coroutines.cancelPk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import room.features.RoomState
import app.util.click.ImageLoader
import java.net.URL

class HomePartyRoomVM(
    val repository: HomeRepository
) : BaseViewModel() {
    var fragmentManager: FragmentManager? = null
    /**
     * Created on first use, which is the first arrival that has a flow-light picture.
     */
    private val svgaParser by lazy {
        SVGAParser.shareParser()
    }
    val userInfo = MutableLiveData<UserBean>()
    val pkInfo = MutableLiveData<PKAttachment.PKAttBean>()
    val enableFlag = MutableLiveData<Boolean>()
    val lazyLiveData by lazy {
        MutableLiveData<Any>()
    }
    val banners = MutableLiveData<List<BannerInfo>>()
    /** One-off room events (such as [RoomAtMember]) for the room screen to act on. */
    val roomEvents = MutableLiveData<Any>()

    /**
     * Uses postValue, so it can be called from a background thread; a second post before the main
     * thread reads the first can replace it.
     */
    fun triggerEvent(event: Any) = roomEvents.postValue(event)

    /** The running mic PK's id and its vote options; the PK view's cancel clears them. */
    var pkUniqueId = ""
    var options: List<PKAttachment.PKUserBean>? = null

    /** Ends the room's mic PK on the server (/room/micPk/cancel), which then tells the room. */
    suspend fun stopCounterPK() = cancelPk(this)

    /** Drops the PK's last scores, as when no PK runs. */
    fun stopVoteCounter() = pkInfo.postValue(null)

    /**
     * True while an entrance animation is running. playComeAnimation refuses to start another
     * until playNextComeMessage clears it.
     */
    var carAnimating = false

    /**
     * Nothing is done with the result, and a failure is swallowed by the empty catch.
     */
    fun operateSeat(seatIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.operateSeat(seatIndex).catch {

            }.collect {

            }
        }
    }

    /**
     * Returns without sending a request when no room is current. After each value the flow emits,
     * a system notification with code 154 is sent for the signed-in user.
     */
    fun clearRoomMessage() {
        val room = RoomState.currentRoom ?: return
        val roomId = room.roomId.toString()
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearRoomMessage(roomId).catch {

            }.collect {
                IMRoomNoticeManager.systemNotification(
                    App.Session.getUserUid(),
                    154,
                    -1
                )

            }
        }
    }


    /**
     * Nothing is done with the result, and a failure is swallowed by the empty catch.
     */
    fun enableEharm(seatIndex: Int) {
        val room = RoomState.currentRoom ?: return
        val roomId = room.roomId.toString()
        viewModelScope.launch(Dispatchers.IO) {
            repository.enableEharm(seatIndex, roomId).catch {

            }.collect {

            }
        }
    }

    /**
     * Ends the current entrance animation. The guard is cleared first, so the playComeAnimation
     * call below is not blocked by it.
     */
    fun playNextComeMessage(
        giftView: GiftView,
        llComeMsg: LinearLayout,
        svgaFlowLight: SVGAImageView
    ) {
        carAnimating = false
        llComeMsg.invisible()
        if (RoomState.comeQueue.size > 0) {
            playComeAnimation(giftView, llComeMsg, svgaFlowLight)
        }
    }

    /**
     * 进场动画
     */
    fun playComeAnimation(
        giftView: GiftView,
        llComeMsg: LinearLayout,
        svgaFlowLight: SVGAImageView
    ) {
        // If an animation is already running, the queued message waits until the running one calls
        // playNextComeMessage.
        if (carAnimating) return
        // An empty queue returns here before the guard is set, so the next enqueue can start an
        // animation.
        val comeMsg: RoomMemberComeInfo = RoomState.comeQueue.poll() ?: return
        carAnimating = true
        if (!comeMsg.carImgUrl.isNullOrEmpty()) {
            // The car animation plays only when the room's giftCardSwitch is 0. It runs in the
            // GiftView regardless of the flow-light step that follows.
            if (RoomState.currentRoom?.giftCardSwitch == 0) {
                giftView.sendCarSvgaUrl(comeMsg.carImgUrl!!)
            }
        }
        // Uses the higher of the two levels. For example, experLevel -1 and charmLevel 3 gives 3,
        // which passes the check.
        val maxLevel = maxOf(comeMsg.experLevel, comeMsg.charmLevel)
        if (maxLevel >= 0 && !comeMsg.flow_light_pic.isNullOrEmpty()) {
            try {
                // Hands the decoding to EnterMessageView along with this view model and the views.
                // On this path the guard stays set after the call returns.
                svgaParser.decodeFromURL(URL(ImageLoader.resolveUrl(comeMsg.flow_light_pic)),
                    EnterMessageView(comeMsg, svgaFlowLight, this, giftView, llComeMsg))
            } catch (e: Throwable) {
                // Any failure while building the URL or starting the decode skips this arrival and
                // moves on to the next, so the queue does not stall.
                playNextComeMessage(giftView, llComeMsg, svgaFlowLight)
            }
            return
        }
        // An arrival with no flow light (or a negative level) is finished at once and the next one
        // starts.
        playNextComeMessage(giftView, llComeMsg, svgaFlowLight)
    }

    fun getPKInfo(isVote: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            RoomState.currentRoom?.let {
                // A room id of 0 is treated as no real room, so no request is made.
                if (it.roomId == 0L) {
                    return@launch
                }
                // Both a failed request and a null result post null, which clears the shown PK. A
                // non-null result is marked with the caller's isVote before it is posted.
                repository.getPKInfo(it.roomId).catch {
                    pkInfo.postValue(null)
                }.collect {
                    if (it != null) {
                        it.isVote = isVote
                        pkInfo.postValue(it)
                    } else {
                        pkInfo.postValue(null)
                    }
                }
            }

        }
    }

    /**
     *加入黑名单
     *
     */
    fun joinOrRemoveBlack(account: String) {
        // Only the room owner or a user for whom isSelfOnline is true may do this. The repository
        // call always passes true, and the toast shows once for each value the flow emits.
        RoomState.currentRoom?.let { roomInfo ->
            if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.joinOrRemoveBlack(account, roomInfo.roomId, true).catch {

                    }.collect {
                        ToastUtils2.showToast("加入黑名单成功")
                    }
                }
            }
        }
    }

    /**
     * 剔除房间
     */
    fun kickOutRoom(account: String) {
        // Uses the same owner-or-online check as joinOrRemoveBlack, and the toast shows once for
        // each value the flow emits.
        RoomState.currentRoom?.let {
            if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.kickOutRoom(it.roomId, account).catch {

                    }.collect {
                        ToastUtils2.showToast("踢出房间成功")
                    }
                }
            }
        }
    }

    /**
     * 设置/取消管理员
     */
    fun showManagerDialog(
        context: Context,
        roomAdmin: Int,
        nickName: String,
        account: String
    ) {
        // roomAdmin 1 and 2 ask to grant a role. Any other value asks to remove one, and the
        // wording depends on whether the account is a mic member. For example, roomAdmin 0 for an
        // account on the mic asks "移除超级管理员?".
        val s: String = when (roomAdmin) {
            1 -> "设置为管理员?"
            2 -> "设置为超级管理员?"
            else -> {
                if (RoomState.isMicMember(account)) {
                    "移除超级管理员?"
                } else {
                    "移除管理员?"
                }
            }
        }
        // The prompt is "是否将" + nickName + the question. Confirming is handled by
        // PartyRoomEnterAction, which gets the account and roomAdmin.
        SingleConfirmDialog(context, StringBuilder().append("是否将").append(nickName)
            .append(s)
            .toString(), listener = PartyRoomEnterAction(this, account, roomAdmin)).show()
    }

    /**
     * 禁言/开麦
     */
    fun changeMicStatus(seatIndex: Int, roomUid: String, isOpen: Boolean) {
        // The owner-or-online check applies here too, and results and errors are ignored.
        RoomState.currentRoom?.let {
            if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.speakOperate(seatIndex, isOpen, roomUid).catch {

                    }.collect {

                    }
                }
            }
        }


    }


    /**
     * 公屏开关设置
     */
    fun roomPublicSwitch(publicSwitch: Int) {
        RoomState.currentRoom?.let { roommInfo ->
            if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Only publicSwitch carries a value; every other room field is passed as an
                    // empty string or null.
                    repository.roomUpdate("",
                        "",
                        "",
                        null,
                        "",
                        "",
                        publicSwitch).catch {

                    }.collect {
                        // A value of 0 sends system notification 153. Any other value starts
                        // clearRoomMessage, which runs in its own coroutine and sends notification
                        // 154.
                        if (publicSwitch == 0) {
                            IMRoomNoticeManager.systemNotification(App.Session.getUserUid(),
                                153,
                                -1)
                        } else {
                            RoomState.currentRoom?.let { roomBean ->
                                clearRoomMessage()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 锁麦、解锁
     * @param seatIndex
     * @param roomUid
     * @param isLockedIt
     */
    fun lockMic(seatIndex: Int, roomUid: String, isLockedIt: Boolean) {
        // Same owner-or-online check; the lock state is sent as given and the result is ignored.
        RoomState.currentRoom?.let {
            if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.lockMic(seatIndex, isLockedIt, roomUid).catch {

                    }.collect {

                    }
                }
            }
        }
    }

    fun showMicMenu(
        seatIndex: Int, isMySelf: Boolean,
        context: ContextWrapper, dialogAction: () -> Unit
    ) {
        val roomInfo = RoomState.currentRoom ?: return
        val sessionAccount = App.Session.getUserUid().toString()
        val roomUid: Long
        val action: Int
        // Every branch uses the room's uid. Only the action differs: 1 for the owner, 2 for an
        // online member, 3 for everyone else.
        if (RoomState.isRoomOwnerAccount(sessionAccount)) {
            roomUid = roomInfo.uid
            action = 1
        } else if (RoomState.isOnlineMember(sessionAccount)) {
            roomUid = roomInfo.uid
            action = 2
        } else {
            roomUid = roomInfo.uid
            action = 3
        }
        showMicOperationDialog(seatIndex,
            roomUid,
            action,
            isMySelf,
            context,
            dialogAction)
    }

    fun showMicOperationDialog(
        seatIndex: Int, id: Long, action: Int,
        isMySelf: Boolean,
        contextWrapper: ContextWrapper,
        dialogAction: () -> Unit
    ) {
        // Nothing is shown when the seat has no queue entry or that entry has no mic info.
        val roomQueueInfo = RoomState.getQueueInfo(seatIndex) ?: return
        val mRoomMicInfo = roomQueueInfo.mRoomMicInfo ?: return
        val items: MutableList<DialogAction> = ArrayList()
        val dialog: Dialog
        if (action == 1) {
            //房主
            items.add(ButtonItemFactory.createUpEmbrace {
                dialogAction()
            })
            // The click passes the seat's current isMicMute as isOpen, read again when clicked. A
            // muted seat therefore sends true, which opens it.
            items.add(ButtonItemFactory.speakOoperate(mRoomMicInfo.isMicMute == true) {
                changeMicStatus(seatIndex, id.toString(), roomQueueInfo.mRoomMicInfo.isMicMute)
            })
            // The click sends the opposite of the current lock state, so each click toggles the
            // lock.
            items.add(ButtonItemFactory.createLockMicro(mRoomMicInfo.isMicLock == true) {
                lockMic(seatIndex, id.toString(), !roomQueueInfo.mRoomMicInfo.isMicLock)
            })
            // The move item is left out when the room fixes holders in place (roomFixHolderSwitch
            // 1).
            if (RoomState.currentRoom?.roomFixHolderSwitch != 1) {
                items.add(ButtonItemFactory.createMove(seatIndex))
            }
            dialog = BottomListDialog(contextWrapper, items)
        } else if (action == 2) {
            //当前在麦上的用户
            items.add(ButtonItemFactory.createUpEmbrace {
                dialogAction()
            })
            items.add(ButtonItemFactory.speakOoperate(mRoomMicInfo.isMicMute == true) {
                changeMicStatus(seatIndex, id.toString(), roomQueueInfo.mRoomMicInfo.isMicMute)
            })
            items.add(ButtonItemFactory.createLockMicro(mRoomMicInfo.isMicLock == true) {
                lockMic(seatIndex, id.toString(), !roomQueueInfo.mRoomMicInfo.isMicLock)
            })
            if (RoomState.currentRoom!!.roomFixHolderSwitch != 1) {
                items.add(ButtonItemFactory.createMove(seatIndex))
            }
            dialog = BottomListDialog(contextWrapper, items)
        } else {
            // Users who are neither owner nor online cannot act on their own seat. For any other
            // seat they ask to join the queue over IM and see no dialog.
            if (isMySelf) {
                return
            }
            //不在麦上用户,及非房主
            IMRoomNoticeManager.upQueue(
                seatIndex, RoomState.currentRoom?.roomId.toString(),
                App.Session.getUserUid()
            )

            return
        }
        dialog.show()
    }
}
