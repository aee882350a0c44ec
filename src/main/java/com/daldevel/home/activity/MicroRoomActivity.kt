/*
 * Hosts a live room screen. It reads a room uid from the intent, requests room info, and then
 * either enters the room or first shows a password dialog. Entry continues through LiveData
 * observers and a shared flow of room notices: a token starts the RTC engine, then updateRoomViews
 * fills the top bar from RoomState.currentRoom and places a fresh PartyRoomFragment. RoomState is
 * global state that this screen reads and resets, and its currentRoom decides whether an
 * already-joined room is reused or reloaded. Nearly every method reads mBinding, so they depend on
 * the binding from createVB being in place.
 */
package com.daldevel.home.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.home.R
import com.daldevel.home.bean.ExitRoomBean
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.message.RoomHotAttachment
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.home.widget.RoomContributionView
import com.daldevel.yangyang.bean.ClientCustomData
import com.daldevel.yangyang.bean.PraiseBean
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.manager.NotificationCancelListener
import com.daldevel.yangyang.manager.NotificationSettingListener
import com.daldevel.yangyang.manager.YYService
import com.daldevel.yangyang.widget.MarqueeTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.EventBusEnabled
import com.daldevel.yybase.utils.StatusBarUtils
import com.daldevel.yybase.utils.ToastUtils2
import com.tencent.mmkv.MMKV
import app.core.App
import callback.MicroRoomCallback
import databinding.ActivityAvRoomBinding
import room.dialog.RoomPasswordDialog
import room.dialog.InviteMicroDialog
import room.dialog.TopMoreMenuDialog
import annotation.loader.DimenUtils
import app.home.ui.PartyRoomFragment
import app.util.click.ImageLoader
import kotlinx.coroutines.launch
import notice.CheckAlertDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.permission.PermissionHelper
import pk.peldetra.PkInviteDialog
import room.features.RoomState
import app.home.callback.HiltMicroRoomBase
import app.home.callback.MicroRoomDialogClickListener
import app.home.callback.MicroRoomFollowClickListener
import app.home.callback.OnlineUserClickListener
import app.home.callback.OpenMicroRoomOnGrant
import app.home.callback.MicroRoomInitAction
import app.home.callback.MicroRoomJoinAction
import app.home.callback.RoomRankClickListener
import util.setPrettyErbanNo

@EventBusEnabled
@Route(path = "/home/micro_room")
class MicroRoomActivity : HiltMicroRoomBase<ActivityAvRoomBinding, MicroRoomVM>(), MicroRoomCallback {
    /**
     * Only asks for microphone permission here; opening the room is handed to OpenMicroRoomOnGrant
     * with an empty string and 0 as its other arguments.
     */
    companion object Launcher {
        fun launch(context: Context, roomUid: Long, isFromRoom: Boolean) {
            PermissionHelper.requestMicrophone(
                context,
                OpenMicroRoomOnGrant(roomUid, "", isFromRoom, 0, context)
            )
        }
    }

    /**
     * Read from the ROOM_UID extra and compared with RoomState.currentRoom.uid to tell whether the
     * joined room is the one requested; 0 means the extra was missing.
     */
    var roomUid: Long = 0L
    /**
     * The fragment last placed in main_container by updateRoomViews; onNewIntent removes it when
     * switching to another uid.
     */
    @JvmField var partyRoomFragment: PartyRoomFragment? = null
    @JvmField var moreMenuDialog: TopMoreMenuDialog? = null
    /**
     * When true and room info comes back empty, the screen falls back to the room already joined
     * instead of closing.
     */
    var fromRoom: Boolean = false
    val viewModel by viewModels<MicroRoomVM>()

    /**
     * Only sends the request; the answer arrives through roomLiveData, observed in initObserve.
     */
    fun loadMembers() {
        getVm().getRoomInfo(roomUid.toString())
    }

    override fun createVB(): ActivityAvRoomBinding {
        val view = layoutInflater.inflate(R.layout.activity_av_room, null, false)
        var id = R.id.iv_room_back
        // Binds every required view; on the first missing one, its id is reported below.
        run {
            val ivRoomBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_room_lock
            val ivRoomLock = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_room_operate
            val ivRoomOperate = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ll_id_num
            // ll_id_num, ll_room_nick and rl_one are only checked for presence and are not passed
            // into the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ll_room_nick
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.main_container
            val mainContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.rl_one
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.rl_room_top_bar
            val rlRoomTopBar = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.room_rank_view
            val roomRankView = ViewBindings.findChildViewById<RoomContributionView>(view, id) ?: return@run
            id = R.id.tv_online_num
            val tvOnlineNum = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_praise
            val tvPraise = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_room_id
            val tvRoomId = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_room_title
            val tvRoomTitle = ViewBindings.findChildViewById<MarqueeTextView>(view, id) ?: return@run
            // Reached only when every lookup succeeded; the inflated root must be a FrameLayout or
            // the cast throws.
            return ActivityAvRoomBinding(
                view as FrameLayout,
                ivRoomBack,
                ivRoomLock,
                ivRoomOperate,
                mainContainer,
                rlRoomTopBar,
                roomRankView,
                tvOnlineNum,
                tvPraise,
                tvRoomId,
                tvRoomTitle
            )
        }
        // Reached after any lookup returns null, so id still holds the view that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * roomHotUpdate writes to the same TextView, so whichever runs last decides the text.
     */
    override fun onOnlineNumChange(num: Int) {
        mBinding.tvOnlineNum.text = "在线人数 : $num"
    }

    override fun initObserve() {
        // A bean with a nonzero roomId means the room exists. A null bean or a roomId of 0 falls
        // through to the fallback at the end.
        getVm().roomLiveData.observe(this) { bean ->
            if (bean != null && bean.roomId != 0L) {
                val roomPwd = bean.roomPwd
                // Only a protected room whose bean.uid differs from the current user shows the
                // dialog; the user whose uid matches enters directly.
                if (!roomPwd.isNullOrEmpty() && bean.uid != App.Session.getUserUid()) {
                    RoomPasswordDialog(
                        roomPwd,
                        MicroRoomInitAction(this),
                        MicroRoomJoinAction(this, bean)
                    ).show(supportFragmentManager, "InputPwdDialog")
                    // Entry is left to MicroRoomJoinAction once the password dialog completes, so
                    // enterRoom is not called here.
                    return@observe
                }
                // A ROOM_IS_BIZTYPE of 0, or no extra at all, enters with no custom data; any
                // other value sends ClientCustomData with 1 and the ROOM_BIZTYPE_NAME extra, which
                // may be null.
                if (intent.getIntExtra("ROOM_IS_BIZTYPE", 0) == 0) {
                    getVm().enterRoom(bean, null)
                } else {
                    getVm().enterRoom(
                        bean,
                        ClientCustomData(1, intent.getStringExtra("ROOM_BIZTYPE_NAME"))
                    )
                }
                return@observe
            }
            // When opened from a room while one is joined, that room is shown and its uid adopted;
            // otherwise the screen closes.
            val currentRoom = RoomState.currentRoom
            if (fromRoom && currentRoom != null) {
                roomUid = currentRoom.uid
                updateRoomViews(false)
            } else {
                finish()
            }
        }

        // The emitted value is passed as the RTC token, together with the current user uid and the
        // joined roomId, or 0 if none; the views are then rebuilt with a regular commit.
        getVm().messageLiveData.observe(this) { token ->
            ZegoAudioRoomManager.startRtcEngine(
                App.Session.getUserUid(),
                RoomState.currentRoom?.roomId ?: 0L,
                token
            )
            updateRoomViews(false)
        }

        // Shared room state is reset before finishing so that other screens no longer see this
        // room as joined.
        getVm().clearTextLiveData.observe(this) {
            RoomState.reset()
            ToastUtils2.showToast("您已被管理员加入黑名单")
            finish()
        }

        getVm().errorMessage.observe(this) { str ->
            ToastUtils2.showToast(str.toString())
            // exitRoom sends the exit request and resets state only when a room is joined; the
            // finish below runs in either case.
            exitRoom()
            finish()
        }

        // Only a PraiseBean whose uid matches the joined room's uid changes the follow label; a
        // follow also sends a praise notice through IMRoomNoticeManager.
        getVm().eventBus.observe(this) { praiseBean ->
            if (praiseBean is PraiseBean) {
                val roomBean = RoomState.currentRoom
                if (roomBean != null && roomBean.uid == praiseBean.uid) {
                    if (praiseBean.isPraise) {
                        ToastUtils2.showToast("关注成功")
                        mBinding.tvPraise.text = "已关注"
                        IMRoomNoticeManager.sendAPraiseRoom(praiseBean.uid)
                    } else {
                        ToastUtils2.showToast("取消关注成功")
                        mBinding.tvPraise.text = "关注"
                    }
                }
            }
        }

        // Sets the follow label from the praise state without a toast or notice, unlike the
        // eventBus path above.
        getVm().praiseLiveData.observe(this) { praiseBean ->
            val roomBean = RoomState.currentRoom
            if (roomBean != null && praiseBean.uid == roomBean.uid) {
                mBinding.tvPraise.text = if (praiseBean.isPraise) "已关注" else "关注"
            }
        }

        getVm().threeRankLiveData.observe(this) { rankThreeBean ->
            if (rankThreeBean != null) {
                mBinding.roomRankView.setData(rankThreeBean)
            }
        }

        // The flow is owned by IMRoomNoticeManager; collection stops when the lifecycle drops
        // below CREATED, which happens on destroy.
        val mutableSharedFlow = IMRoomNoticeManager.mutableSharedFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mutableSharedFlow.collect { roomEvent ->
                    val activity = this@MicroRoomActivity
                    // Events are dispatched by numeric code; codes not listed here are ignored.
                    when (roomEvent.event) {
                        1 -> {
                            YYService.isRunning(activity)
                            // Starts YYService unless it is already running. On API 33 and above,
                            // a denied notification permission prevents the start, and the
                            // settings dialog appears only if notifications are also disabled. On
                            // API 26 and above the service is started in the foreground.
                            run {
                                if (YYService.isRunning(activity)) return@run
                                val sdkInt = Build.VERSION.SDK_INT
                                if (sdkInt >= 33) {
                                    val checkSelfPermission = ContextCompat.checkSelfPermission(
                                        activity,
                                        "android.permission.POST_NOTIFICATIONS"
                                    )
                                    if (checkSelfPermission == PackageManager.PERMISSION_DENIED) {
                                        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                                            val checkAlertDialog = CheckAlertDialog(
                                                activity,
                                                NotificationCancelListener,
                                                NotificationSettingListener(activity)
                                            )
                                            // The dialog is kept on YYService.permissionDialog so
                                            // that it can be reached outside this activity.
                                            YYService.permissionDialog = checkAlertDialog
                                            if (!checkAlertDialog.isShowing) {
                                                checkAlertDialog.show()
                                            }
                                        }
                                        return@run
                                    }
                                    if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) return@run
                                }
                                val serviceIntent = Intent(activity, YYService::class.java)
                                serviceIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                if (sdkInt >= 26) {
                                    activity.startForegroundService(serviceIntent)
                                } else {
                                    activity.startService(serviceIntent)
                                }
                            }
                            // These steps run after the service block for every code 1 event,
                            // whether or not the service was started.
                            getVm().loadCharmAvatarHead()
                            RoomState.active = true
                            mBinding.mainContainer.visible()
                        }
                        // Uses reason_msg when present, otherwise a default text, then closes the
                        // screen.
                        2 -> {
                            ToastUtils2.showToast(roomEvent.reason_msg ?: "您被踢出房间")
                            finish()
                        }
                        4 -> ToastUtils2.showToast("您已被房主或管理员踢下麦")
                        5 -> InviteMicroDialog(activity).show()
                        // State loss is allowed because a notice can arrive after the activity has
                        // saved its state.
                        10 -> updateRoomViews(true)
                        301 -> {
                            // Shown only when invite data is present and the user is on mic or
                            // owns the room; accept sends 1 and reject sends 3, each with the
                            // chosen position.
                            if (roomEvent.kPkreceiveBean != null && (RoomState.isSelfOnMic() || RoomState.isRoomOwner())) {
                                PkInviteDialog(
                                    roomEvent.kPkreceiveBean!!,
                                    object : PkInviteDialog.PkInviteListener {
                                        override fun onAccept(position: Int) {
                                            getVm().sendKPKAcceptRefuse(position, 1)
                                        }

                                        override fun onReject(position: Int) {
                                            getVm().sendKPKAcceptRefuse(position, 3)
                                        }
                                    }
                                ).show(supportFragmentManager, "KPKInviteDialog")
                            }
                        }
                        302 -> {
                            if (RoomState.isSelfOnMic() || RoomState.isRoomOwner()) {
                                val receive = roomEvent.kPkreceiveBean
                                // An imSecond of 1 shows the start message; otherwise the text is
                                // the inviter's nick followed by the refusal message.
                                val message = if (receive != null && receive.imSecond == 1) {
                                    "邀请跨厅pk正式开始"
                                } else {
                                    roomEvent.kPkreceiveBean?.nick + "拒绝跨厅pk"
                                }
                                ToastUtils2.showToast(message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If the joined room is not this one, the content is hidden, 1 is written under
     * "message_check", old messages are cleared and room info is loaded, so entry continues
     * through roomLiveData. If it is already joined, the room is shown at once: owners lose the
     * follow button and other users have their follow state checked.
     */
    override fun initRequestData() {
        val currentRoom = RoomState.currentRoom
        if (!(currentRoom != null && currentRoom.uid == roomUid)) {
            mBinding.mainContainer.gone()
            MMKV.defaultMMKV()?.encode("message_check", 1)
            getVm().clearRoomMessage()
            loadMembers()
            return
        }
        RoomState.active = true
        mBinding.mainContainer.visible()
        if (!RoomState.isRoomOwner()) {
            getVm().checkPraise(roomUid)
        } else {
            mBinding.tvPraise.gone()
        }
        updateRoomViews(true)
    }

    override fun ActivityAvRoomBinding.initView() {
        // Adds a window flag passed as a raw int.
        window.addFlags(128)
        roomUid = intent.getLongExtra("ROOM_UID", 0L)
        fromRoom = intent.getBooleanExtra("ROOM_IS_FROM_ROOM", false)
        val headLP2 = mBinding.rlRoomTopBar.layoutParams as FrameLayout.LayoutParams
        // Pushes the top bar below the status bar; if the system dimen is not found, the
        // identifier is 0 and the margin becomes 0.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        headLP2.topMargin = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        mBinding.rlRoomTopBar.layoutParams = headLP2
        val tvPraise = mBinding.tvPraise
        tvPraise.setOnClickListener(MicroRoomFollowClickListener(tvPraise, this@MicroRoomActivity))
        val roomRankView = mBinding.roomRankView
        roomRankView.setOnClickListener(RoomRankClickListener(roomRankView, this@MicroRoomActivity))
        val ivRoomOperate = mBinding.ivRoomOperate
        ivRoomOperate.setOnClickListener(MicroRoomDialogClickListener(ivRoomOperate, this@MicroRoomActivity))
        val tvOnlineNum = mBinding.tvOnlineNum
        tvOnlineNum.setOnClickListener(OnlineUserClickListener(tvOnlineNum, this@MicroRoomActivity))
    }

    /**
     * Reopening the same nonzero uid only reloads room info. Any other uid is adopted, the old
     * fragment is removed, and info is reloaded unless that room is already joined.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val longExtra = intent!!.getLongExtra("ROOM_UID", 0L)
        this.fromRoom = intent.getBooleanExtra("ROOM_IS_FROM_ROOM", false)
        // A uid of 0 always takes the switching path, even when roomUid is also 0.
        if (longExtra != 0L && longExtra == this.roomUid) {
            loadMembers()
            return
        }
        this.roomUid = longExtra
        val partyRoomFragment = this.partyRoomFragment
        if (partyRoomFragment != null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.remove(partyRoomFragment)
            beginTransaction.commit()
        }
        this.partyRoomFragment = null
        val currentRoom = RoomState.currentRoom
        if (!(currentRoom != null && currentRoom.uid == this.roomUid)) {
            mBinding.mainContainer.gone()
            loadMembers()
        }
    }

    override fun initParams() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this, false)
    }

    /**
     * Gift data is always requested, but the views are filled only when a room is joined. Each
     * call creates a new PartyRoomFragment that replaces the old one; allowStateLoss chooses
     * between commitAllowingStateLoss and commit.
     */
    fun updateRoomViews(allowStateLoss: Boolean) {
        getVm().getGiftList()
        val roomBean = RoomState.currentRoom
        if (roomBean != null) {
            mBinding.tvRoomTitle.text = roomBean.title
            if (!TextUtils.isEmpty(roomBean.roomPwd)) {
                mBinding.ivRoomLock.visible()
            } else {
                mBinding.ivRoomLock.gone()
            }
            // For example, an erbanNo of 0 shows "ID :0" with its background cleared, while a
            // positive number is styled by setPrettyErbanNo using the pretty level.
            if (roomBean.erbanNo > 0L) {
                setPrettyErbanNo(
                    roomBean.erbanNo.toString(),
                    roomBean.prettyErbanNoLevel,
                    mBinding.tvRoomId
                )
            } else {
                mBinding.tvRoomId.text = "ID :0"
                mBinding.tvRoomId.setBackgroundResource(0)
            }
            mBinding.tvRoomId.textSize = 10f
            mBinding.tvOnlineNum.text = "在线人数 : " + roomBean.onlineNum
            mBinding.rlRoomTopBar.visible()
            loadBackground(roomBean)
            val beginTransaction = supportFragmentManager.beginTransaction()
            val partyRoomFragment = PartyRoomFragment()
            val bundle = Bundle()
            bundle.putLong("ROOM_UID", this@MicroRoomActivity.roomUid)
            partyRoomFragment.arguments = bundle
            this@MicroRoomActivity.partyRoomFragment = partyRoomFragment
            beginTransaction.replace(mBinding.mainContainer.id, partyRoomFragment)
            if (allowStateLoss) {
                beginTransaction.commitAllowingStateLoss()
            } else {
                beginTransaction.commit()
            }
        }
        val vm = getVm()
        // getAllInfo runs only when currentRoom is non-null at this point.
        RoomState.currentRoom?.let { vm.getAllInfo(it) }
    }

    /**
     * The view model comes from the viewModels delegate, so it is created on first access and kept
     * across configuration changes.
     */
    fun getVm(): MicroRoomVM {
        return viewModel
    }

    /**
     * Passes the room's backPicUrl together with a mipmap resource to ImageLoader; a null room
     * passes a null url.
     */
    fun loadBackground(roomBean: RoomBean?) {
        ImageLoader.loadResource(
            mBinding.ivRoomBack,
            roomBean?.backPicUrl,
            R.mipmap.sy_ic_room_act_bg_enter_room
        )
    }

    /**
     * Does nothing when no room is joined; otherwise it sends the exit request, resets RoomState
     * and closes the screen.
     */
    fun exitRoom() {
        if (RoomState.currentRoom != null) {
            val roomId = RoomState.currentRoom!!.roomId
            val roomBean = ExitRoomBean(roomId)
            getVm().exitRoom(roomBean)
            RoomState.reset()
            finish()
        }
    }

    override fun onDestroy() {
        // Clears the background image before the view is torn down.
        mBinding.ivRoomBack.setImageResource(0)
        super.onDestroy()
    }

    /**
     * Runs on the main thread; a uid of 0 or below is ignored, otherwise a room message with "1"
     * is sent for that uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun praise(praiseBean: PraiseBean) {
        if (praiseBean.uid > 0L) {
            getVm().sendRoomMessage(praiseBean.uid, "1")
        }
    }

    @Subscribe
    fun roomHotUpdate(bean: RoomHotAttachment.RoomHotBean) {
        // Overwrites the online-count text with the heat value, formatted by
        // DimenUtils.formatCount.
        mBinding.tvOnlineNum.text = "热度：" + DimenUtils.formatCount(bean.hot.toString(), false)
    }
}
