/*
 * Handles taps on the party room's bottom bar: it opens the function panel, chat, gift sheet,
 * emoji panel and message composer, and it toggles local and remote audio mute. The function panel
 * is created once and kept on fragment.roomHost, so later taps reuse it. Each time it opens, its
 * entries are rebuilt from the current user's role and the room's switches. The mic and speaker
 * toggles change ZegoAudioRoomManager first and then call fragment.updateMicState() to refresh the
 * bar. Dialogs go on fragment.childFragmentManager under fixed tags.
 */
package app.home.ui

import android.content.ContextWrapper
import annotation.loader.DimenUtils
import app.core.App
import com.daldevel.home.R
import com.daldevel.home.bean.RoomFunctionBean
import com.daldevel.home.bean.RoomFunctionEnum
import com.daldevel.home.bean.RoomFunctionModel
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.socket.SocketMessageManager
import com.daldevel.home.widget.BottomView.BottomViewListener
import com.daldevel.home.widget.gfit.GiftBottomSheet
import com.daldevel.yangyang.bean.InitBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import room.dialog.ChatDialog
import room.dialog.HeadlinesDialog
import room.dialog.RoomFunctionDialog
import room.dialog.SendSpeakDialog
import room.features.RoomState

/**
 * Holds no state of its own. Every handler reads or writes state on the fragment, RoomState or
 * ZegoAudioRoomManager.
 */
class BottomMenuListener(private val fragment: PartyRoomFragment) : BottomViewListener {
    override fun onChatClick() {
        val shownDialog = fragment.roomHost
        val flag = shownDialog != null && shownDialog.isShowing
        // A tap while the panel is already showing does nothing. Otherwise the panel is shown and
        // its lists are refilled.
        if (!flag) {
            // The panel is built only once. Without a context the field stays null, and each later
            // step is skipped by the null checks. The cast throws if the context is not a
            // ContextWrapper.
            if (fragment.roomHost == null) {
                val context = fragment.context
                fragment.roomHost =
                    if (context != null) RoomFunctionDialog(
                        context as ContextWrapper
                    ) else null
            }
            val dialog = fragment.roomHost
            // The fragment is set as the listener before show(), so the dialog's callbacks reach
            // it.
            dialog?.listener = fragment
            dialog?.show()
            val functionDialog = fragment.roomHost
            if (functionDialog != null) {
                // The model is created once and reused across openings.
                if (functionDialog.functionModel == null) {
                    functionDialog.functionModel = RoomFunctionModel()
                }
                val room = RoomState.currentRoom
                if (room != null) {
                    // The checks run in order: owner, then mic member, then online member. For
                    // example, an owner who is also on a mic gets 0.
                    val isOwner =
                        RoomState.isRoomOwnerAccount(App.Session.getUserUid().toString())
                    // 0: owner, 2: mic member, 1: online member, -1: anyone else
                    val selfType = if (isOwner) {
                        0
                    } else if (RoomState.isMicMember(App.Session.getUserUid().toString())) {
                        2
                    } else if (RoomState.isOnlineMember(App.Session.getUserUid().toString())) {
                        1
                    } else {
                        -1
                    }
                    // The entry list depends on the role and on two room switches. If it comes
                    // back null or empty, the adapters and header height keep their previous
                    // content.
                    val functions = functionDialog.functionModel!!.getPartyRoomFunction(
                        selfType,
                        room.publicChatSwitch,
                        room.roomFixHolderSwitch
                    )
                    functionDialog.functions = functions
                    if (functions != null && functions.isNotEmpty()) {
                        val functionBeans: MutableList<RoomFunctionBean> = ArrayList<RoomFunctionBean>()
                        // One bean is built per enum in list order, and each bean also depends on
                        // the public chat switch.
                        for (functionEnum in functionDialog.functions!!) {
                            functionBeans.add(
                                functionDialog.functionModel!!
                                    .getFunctionBean(
                                        room.publicChatSwitch,
                                        functionEnum
                                    )
                            )
                        }
                        functionDialog.functionAdapter?.submitList(functionBeans)
                        // These params are changed in the role branch and assigned back to the
                        // header at the end, so the new height takes effect.
                        val params =
                            functionDialog.binding!!.header.layoutParams
                        val moreList = ArrayList<RoomFunctionBean>()
                        // The settings object is read from MMKV. When it is null, no PK entries
                        // are added for any role.
                        val initBean =
                            MmkvUtils.getObject(
                                InitBean::class.java
                            )
                        run {
                            when (selfType) {
                                // Owners and mic members can get up to three extra entries, each
                                // shown when its flag is 1. For example, showPK=1, showRoomsPK=0
                                // and showGroupPK=1 gives the addPkFunction entries followed by
                                // the group PK entry.
                                0, 2 -> {
                                    params.height = DimenUtils.dp2px(430)
                                    functionDialog.binding?.body?.visible()
                                    if (initBean != null) {
                                        if (initBean.yy_showPK == 1) {
                                            RoomFunctionDialog.addPkFunction(moreList)
                                        }
                                        if (initBean.yy_showRoomsPK == 1) {
                                            val roomKPK = RoomFunctionBean()
                                            roomKPK.title = "厅PK"
                                            roomKPK.functionType = RoomFunctionEnum.ROOM_KPK
                                            roomKPK.imgRes = R.mipmap.ic_room_menu_kpk
                                            moreList.add(roomKPK)
                                        }
                                        if (initBean.yy_showGroupPK == 1) {
                                            val roomTuanKPK =
                                                RoomFunctionBean()
                                            roomTuanKPK.title = "团PK"
                                            roomTuanKPK.functionType = RoomFunctionEnum.ROOM_TUAN_KPK
                                            roomTuanKPK.imgRes = R.mipmap.ic_room_tuan_pk
                                            moreList.add(roomTuanKPK)
                                        }
                                    }
                                    // The list is submitted even when empty, which replaces
                                    // entries left from an earlier opening.
                                    functionDialog.moreAdapter?.submitList(moreList)
                                }
                                // Online members get the same 430 dp layout, with PK and group PK
                                // entries gated by their own flags.
                                1 -> {
                                    params.height = DimenUtils.dp2px(430)
                                    functionDialog.binding?.body?.visible()
                                    if (initBean != null) {
                                        if (initBean.yy_showPK == 1) {
                                            RoomFunctionDialog.addPkFunction(moreList)
                                        }
                                        if (initBean.yy_showGroupPK == 1) {
                                            val roomTuanKPK =
                                                RoomFunctionBean()
                                            roomTuanKPK.title = "团PK"
                                            roomTuanKPK.functionType = RoomFunctionEnum.ROOM_TUAN_KPK
                                            roomTuanKPK.imgRes = R.mipmap.ic_room_tuan_pk
                                            moreList.add(roomTuanKPK)
                                        }
                                    }
                                    functionDialog.moreAdapter
                                        ?.submitList(moreList)
                                }
                                else -> {
                                    // Anyone else gets a shorter 300 dp header with the body
                                    // hidden and an empty extra list.
                                    params.height = DimenUtils.dp2px(300)
                                    functionDialog.binding?.body?.gone()
                                    functionDialog.moreAdapter?.submitList(moreList)
                                }
                            }
                        }
                        // Assigning the params back makes the view lay out again with the chosen
                        // height.
                        functionDialog.binding!!.header
                            .layoutParams = params
                    }
                }
            }
        }
    }

    override fun onChatLayoutClick() {
        // Each tap creates a new chat dialog.
        val chatDialog = ChatDialog()
        chatDialog.show(fragment.childFragmentManager, "ChatDialog")
    }

    override fun onMicClick() {
        // Without a socket connection, the tap only shows a toast.
        if (!SocketMessageManager.isConnect()) {
            ToastUtils2.postToast("网络已断开无法操作")
            return
        }

        // The current user must hold a queue entry that has mic info. If not, the tap is silently
        // ignored.
        val info: RoomQueueInfo? =
            RoomState.findQueueInfoByAccount(App.Session.getUserUid().toString())
        if (info == null || info.mRoomMicInfo == null) {
            return
        }

        // The toggle runs only when the seat's mic is not muted. It sets the RTC mute to the
        // opposite of the current button state.
        if (!info.mRoomMicInfo.isMicMute) {

            ZegoAudioRoomManager.setRtcMute(!ZegoAudioRoomManager.isMicBtnMute)

            fragment.updateMicState()
        }
    }

    override fun onGiftClick() {
        val giftBottomSheet = GiftBottomSheet()
        giftBottomSheet.show(fragment.childFragmentManager, "GiftDialog")
    }

    override fun onFaceClick() {
        val selfAccid: String = App.Session.getUserUid().toString()
        // Only users in the queue can open the emoji panel. Everyone else gets a toast.
        if (RoomState.isAccountInQueue(selfAccid)) {
            fragment.faceDialog.show()
        } else {
            ToastUtils2.postToast("上麦才能发表情哦!")
        }
    }

    /** The speaker: every other voice in the room on or off, as the collapsed room's mute does. */
    override fun onRemoteMicClick() {
        // Reads the current remote mute flag and sets its opposite.
        ZegoAudioRoomManager.setZERemoteMute(!ZegoAudioRoomManager.isRemoteMute)
        fragment.updateMicState()
    }

    override fun onSendMsgClick() {
        // Each tap creates a composer with empty starting text.
        val textDialog: SendSpeakDialog =
            SendSpeakDialog.newInstance("")
        // Whenever the composer reports that it closed, the headlines dialog is shown next.
        textDialog.onCloseListener = object : SendSpeakDialog.OnCloseListener {
            override fun onClose() {
                HeadlinesDialog().show(fragment.childFragmentManager, "HeadlinesDialog")
            }
        }

        textDialog.show(fragment.childFragmentManager, "SendTextDialog")
    }
}
