package app.home.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.App
import app.face.FaceSelectDialog
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.home.adapter.MicroQueueAdapter
import app.home.coroutines.RoomBannerJob
import app.home.coroutines.GiftDialogLauncher
import app.home.coroutines.ResetRoomCharmJob
import app.home.coroutines.TopMessageCollector
import app.home.coroutines.UserInfoDialogAction
import app.ui.banner.BannerAdapter
import callback.MicroRoomCallback
import com.daldevel.home.R
import com.daldevel.home.activity.KPKCreateActivity
import com.daldevel.home.activity.RoomInviteActivity
import com.daldevel.home.activity.RoomSettingActivity
import com.daldevel.home.bean.ClearHeadlinesBean
import com.daldevel.home.bean.FaceReceiveInfo
import com.daldevel.home.bean.HeadlinesFullGiftBean
import com.daldevel.home.bean.RoomFunctionBean
import com.daldevel.home.bean.RoomFunctionEnum
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.message.HeadlinesAttachment
import com.daldevel.home.socket.ButtonItemFactory
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.HomePartyRoomVM
import com.daldevel.home.widget.BottomView
import com.daldevel.home.widget.MessageView
import com.daldevel.home.widget.gfit.GiftView
import com.daldevel.home.widget.pk.pkview.GroupPKView
import com.daldevel.home.widget.pk.pkview.KPKView
import com.daldevel.home.widget.pk.pkview.PKView
import com.daldevel.yangyang.widget.Banner
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.EventBusEnabled
import com.google.android.material.internal.h_2
import com.google.android.material.button.MaterialButton
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pk.peldetra.PkChooseDialog
import pk.peldetra.PkDialogFragment
import room.dialog.RoomFunctionDialog
import room.dialog.RoomPlayInfoDialog
import room.dialog.ToneTuningDialog
import room.features.RoomState
import ui.binding.AvRoomBinding
import ui.binding.GiftOverlayBinding
import ui.dynamic.VariantBinding

/**
 * The voice room's body, put by MicroRoomActivity into main_container; the room's uid comes in
 * the "ROOM_UID" argument. It holds the seats (MicroQueueAdapter over RoomState's queue), the
 * public chat (MessageView), the bottom bar (BottomView through BottomMenuListener), the gift
 * effects and the PK views; RoomEventCollector keeps them in step with the room socket's events.
 */
@AndroidEntryPoint
@EventBusEnabled
class PartyRoomFragment : HiltTabFragment<GiftOverlayBinding, HomePartyRoomVM>(),
    RoomFunctionDialog.OnFunctionSelectedListener {

    private val viewModel by viewModels<HomePartyRoomVM>()
    override val mViewModel: HomePartyRoomVM get() = viewModel

    /** The seats, chat and bottom bar; null once the view is gone. */
    var avRoomBinding: AvRoomBinding? = null
    /** The PK views: first the team PK, second the cross-room PK, third the mic PK. */
    var pkBinding: VariantBinding? = null
    /** The headline rows live in the panel. */
    val binding: AvRoomBinding? get() = avRoomBinding
    var roomCallback: MicroRoomCallback? = null
    /** The function menu, made on first use and kept. */
    var roomHost: RoomFunctionDialog? = null
    val faceDialog by lazy { FaceSelectDialog(requireContext()) }
    var headlinesBean: HeadlinesAttachment.HeadlinesBean? = null
    var pendingHeadlines: HeadlinesAttachment.HeadlinesBean? = null
    /** The headline banner's slide in and its hand-over to the content row. */
    var headlinesAnimator: AnimatorSet? = null
    var roomPlayInfoDialog: RoomPlayInfoDialog? = null
    /** 抱Ta上麦: the member picked in RoomInviteActivity is put on the seat (h_2's result handling). */
    @Suppress("UNCHECKED_CAST")
    private val inviteLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), h_2(0) as ActivityResultCallback<ActivityResult>
    )

    override fun createVB(): GiftOverlayBinding {
        val view = layoutInflater.inflate(R.layout.fragment_party_room, null, false)
        fun <T : android.view.View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val panel = AvRoomBinding(
            find<LinearLayout>(R.id.layout_av_room), find<RecyclerView>(R.id.micro_view),
            find<RelativeLayout>(R.id.rl_headlines_publich), find<RelativeLayout>(R.id.rl_headlines_content),
            find<MessageView>(R.id.message_view), find<BottomView>(R.id.bottom_view), find(R.id.group_pk_bg)
        )
        val ticker = VariantBinding(
            find<FrameLayout>(R.id.multiply_pk), find<GroupPKView>(R.id.group_pk),
            find<KPKView>(R.id.kpk_view), find<PKView>(R.id.layout_pk), 3
        )
        return GiftOverlayBinding(
            view as FrameLayout, find<Banner>(R.id.banner_room), find<GiftView>(R.id.gift_view), panel,
            ticker, find<LinearLayout>(R.id.ll_come_msg), find<SVGAImageView>(R.id.svga_flow_light)
        )
    }

    override fun GiftOverlayBinding.initView() {
        avRoomBinding = panelView
        pkBinding = tickerView
        roomCallback = activity as? MicroRoomCallback
        viewModel.fragmentManager = childFragmentManager
        with(panelView) {
            micList.layoutManager = GridLayoutManager(requireContext(), 4)
            // one row a seat, key -1 (the host's) to 7; a row shows RoomState's entry for its key
            micList.adapter = MicroQueueAdapter().apply {
                listener = SeatActions()
                submitList((-1..7).map { it.toString() })
            }
            seatLayout.viewModel = viewModel
            // the chat filter: 1 everything, 2 gifts, 3 chat lines (MessageView keeps the choice)
            val filters = listOf(R.id.rb_all_msg, R.id.rb_gift_msg, R.id.rb_text_msg)
            val filter = rootFrame.findViewById<RadioGroup>(R.id.rg_msg_filter)
            filter.check(filters[(MMKV.defaultMMKV()?.decodeInt("message_check", 1) ?: 1) - 1])
            seatLayout.msgState = filters.indexOf(filter.checkedRadioButtonId) + 1
            filter.setOnCheckedChangeListener { _, id -> seatLayout.msgState = filters.indexOf(id) + 1 }
            inputBar.setBottomViewListener(BottomMenuListener(this@PartyRoomFragment))
        }
        val playInfo = rootFrame.findViewById<MaterialButton>(R.id.tv_room_desc)
        playInfo.setOnClickListener(RoomPlayInfoClickListener(playInfo, this@PartyRoomFragment))
        rootFrame.findViewById<MaterialButton>(R.id.tv_hour_chart).let { it.setOnClickListener(HourChartClickListener(it, this@PartyRoomFragment)) }
        // the headline rows: 抢头条 opens the headlines dialog, 去围观 follows into its room, the avatar opens its profile
        rootFrame.findViewById<ImageView>(R.id.iv_qiang_headlines).let { it.setOnClickListener(HeadlinesClickListener(it, this@PartyRoomFragment)) }
        rootFrame.findViewById<TextView>(R.id.tv_headlines_go).let { it.setOnClickListener(FollowRoomClickListener(it, this@PartyRoomFragment)) }
        rootFrame.findViewById<ConcealAvatarView>(R.id.iv_headlines_content_avatar).let { it.setOnClickListener(ConcealAvatarClickListener(it, this@PartyRoomFragment)) }
        (tickerView.first as GroupPKView).setGroupPkListener(SendMessageHandler(this@PartyRoomFragment))
        (tickerView.second as KPKView).setFragmentManager(childFragmentManager)
        svgaView.callback = SvgaLifecycleCallback(this@PartyRoomFragment)
        (tickerView.third as PKView).setOnCancelPKListener(PkActionHandler(this@PartyRoomFragment))
        lifecycleScope.launch {
            RoomEventCollector(
                this@PartyRoomFragment, Lifecycle.State.CREATED,
                IMRoomNoticeManager.mutableSharedFlow, this@PartyRoomFragment
            ).collect()
        }
    }

    override fun initObserve() {
        // the headline up when the room opens
        viewModel.lazyLiveData.observe(this) { last ->
            (last as? HeadlinesFullGiftBean)?.takeIf { it.hasTopMessage == 1 }?.topMessageData?.let { showHeadlines(it) }
        }
        // the room's banners, a tap goes where the banner's skipType / skipUri lead
        viewModel.banners.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                mBinding.bannerView.setAdapter(BannerAdapter(list, mBinding.bannerView, BannerClickHandler(this)))
            }
        }
        // the mic PK's state from /room/micPk/get (asked for on the room's PK messages)
        viewModel.pkInfo.observe(viewLifecycleOwner) { (pkBinding?.third as? PKView)?.setPKAttBean(it) }
    }

    override fun initRequestData() {
        refreshMicList()
        refreshMicState()
        viewModel.viewModelScope.launch(Dispatchers.IO) { TopMessageCollector(viewModel).collect() }
        viewModel.viewModelScope.launch(Dispatchers.IO) { RoomBannerJob(viewModel).run() }
    }

    /** Faces (emoji / dice, custom 9/91) sent in the room: each plays on its sender's seat. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaces(faces: List<FaceReceiveInfo>) {
        val seats = avRoomBinding?.micList?.adapter as? MicroQueueAdapter ?: return
        faces.forEach { seats.showFace(it) }
    }

    /** A headline published (custom 274): its banner slides in, then its content row stays. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeadlines(bean: HeadlinesAttachment.HeadlinesBean) {
        showHeadlines(bean)
    }

    /** The headline's time is up (custom 275). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearHeadlines(bean: ClearHeadlinesBean) {
        headlinesAnimator?.cancel()
        headlinesBean = null
        pendingHeadlines = null
        avRoomBinding?.rlHeadlinesPublich?.gone()
        avRoomBinding?.rlHeadlinesContent?.gone()
    }

    /**
     * Shows the headline in the content row; a newly published one (isPublich) first slides the
     * publish row in (HeadlinesShowStartListener) and three seconds later hands over to the content
     * row (HeadlinesAnimHideStartListener, HeadlinesHideEndListener). bgStyleId 1-4 picks the art.
     */
    fun showHeadlines(bean: HeadlinesAttachment.HeadlinesBean) {
        val panel = avRoomBinding ?: return
        headlinesAnimator?.cancel()
        headlinesBean = bean
        pendingHeadlines = bean
        val style = (bean.bgStyleId - 1).coerceIn(0, 3)
        with(panel.rlHeadlinesContent) {
            findViewById<View>(R.id.view_headlines_content_bg).setBackgroundResource(
                listOf(R.mipmap.ic_headlines_content_bg_1, R.mipmap.ic_headlines_content_bg_2, R.mipmap.ic_headlines_content_bg_3, R.mipmap.ic_headlines_content_bg_4)[style]
            )
            findViewById<ConcealAvatarView>(R.id.iv_headlines_content_avatar).loadAvatar(bean.concealedEntry, bean.avatar)
            findViewById<ImageView>(R.id.iv_headlines_content_sex).setImageResource(if (bean.gender == 1) R.mipmap.sy_ic_common_boy else R.mipmap.sy_ic_common_girl)
            findViewById<TextView>(R.id.tv_headlines_content_name).text = bean.nick
            findViewById<TextView>(R.id.tv_headlines_content_content).text = bean.topMessage
        }
        if (!bean.isPublich) {
            panel.rlHeadlinesContent.visible()
            return
        }
        with(panel.rlHeadlinesPublich) {
            setBackgroundResource(
                listOf(R.mipmap.ic_headlines_public_bg_1, R.mipmap.ic_headlines_public_bg_2, R.mipmap.ic_headlines_public_bg_3, R.mipmap.ic_headlines_public_bg_4)[style]
            )
            findViewById<ConcealAvatarView>(R.id.iv_headlines_publich_avatar).loadAvatar(bean.concealedEntry, bean.avatar)
            findViewById<TextView>(R.id.tv_headlines_publich_name).text = getString(R.string.room_g_headlines_publich, bean.nick)
            findViewById<TextView>(R.id.tv_headlines_price).text = getString(R.string.room_g_headlines_price, bean.gold)
        }
        val show = ObjectAnimator.ofFloat(panel.rlHeadlinesPublich, View.TRANSLATION_X, resources.displayMetrics.widthPixels.toFloat(), 0f).setDuration(500)
        show.addListener(HeadlinesShowStartListener(this))
        val hide = ObjectAnimator.ofFloat(panel.rlHeadlinesContent, View.ALPHA, 0f, 1f).setDuration(500)
        hide.startDelay = 3000
        hide.addListener(HeadlinesAnimHideStartListener(this))
        hide.addListener(HeadlinesHideEndListener(this))
        headlinesAnimator = AnimatorSet().apply {
            playSequentially(show, hide)
            start()
        }
    }

    override fun onDestroyView() {
        headlinesAnimator?.cancel()
        avRoomBinding = null
        pkBinding = null
        super.onDestroyView()
    }

    /** The seats as RoomState holds them. */
    fun refreshMicList() {
        avRoomBinding?.micList?.adapter?.notifyDataSetChanged()
    }

    /** Who is on the seats and online decides the bottom bar. */
    fun refreshOnlineList() {
        updateMicState()
    }

    /** The room's info changed (event 10): the chat switch follows it. */
    fun refreshCurrentRoom() {
        refreshMicState()
    }

    /** A member came or went: the next entrance animation plays. */
    fun refreshRoomInfo() {
        val overlay = mBinding
        viewModel.playComeAnimation(overlay.giftView, overlay.bottomLayout, overlay.svgaView)
    }

    /** The charm marks and the bottom bar after a charm or room change. */
    fun refreshMicState() {
        avRoomBinding?.micList?.adapter?.notifyDataSetChanged()
        updateMicState()
    }

    /** The bottom bar as the signed-in user's seat and the room allow. */
    fun updateMicState() {
        val bar = avRoomBinding?.inputBar ?: return
        val seated = RoomState.isAccountInQueue(App.Session.getUserUid().toString())
        bar.setShowMicBottom(seated)
        bar.setMicBtnOpen(!ZegoAudioRoomManager.isMicBtnMute)
        bar.setRemoteMuteOpen(!ZegoAudioRoomManager.isRemoteMute)
        bar.setInputMsgBtnEnable(RoomState.currentRoom?.publicChatSwitch == 0)
    }

    /** The function menu's choice; each entry names the state it turns off or on. */
    override fun onFunctionSelected(bean: RoomFunctionBean?) {
        val room = RoomState.currentRoom ?: return
        when (bean?.functionType) {
            RoomFunctionEnum.ROOM_SETTING -> startActivity(Intent(requireContext(), RoomSettingActivity::class.java))
            RoomFunctionEnum.ROOM_MUTE, RoomFunctionEnum.ROOM_MUTE_NO -> {
                ZegoAudioRoomManager.setZERemoteMute(bean.functionType == RoomFunctionEnum.ROOM_MUTE)
                updateMicState()
            }
            RoomFunctionEnum.ROOM_TONE_TUNING -> ToneTuningDialog(requireContext()).show()
            RoomFunctionEnum.ROOM_CHARM_CLEAR ->
                viewModel.viewModelScope.launch(Dispatchers.IO) { ResetRoomCharmJob(viewModel, room.roomId.toString()) }
            RoomFunctionEnum.ROOM_REPORT -> reportRoom()
            RoomFunctionEnum.ROOM_GIFT_OPEN -> ZegoAudioRoomManager.isEffect = false
            RoomFunctionEnum.ROOM_GIFT_CLOSE -> ZegoAudioRoomManager.isEffect = true
            RoomFunctionEnum.ROOM_PUBLIC_OPEN -> viewModel.roomPublicSwitch(1)
            RoomFunctionEnum.ROOM_PUBLIC_CLOSE -> viewModel.roomPublicSwitch(0)
            RoomFunctionEnum.ROOM_CLEAR_PUBLIC -> viewModel.clearRoomMessage()
            RoomFunctionEnum.ROOM_CHARM_OPEN -> viewModel.enableEharm(0)
            RoomFunctionEnum.ROOM_CHARM_CLOSE -> viewModel.enableEharm(1)
            RoomFunctionEnum.ROOM_FIXHOLDER_OPEN -> viewModel.operateSeat(0)
            RoomFunctionEnum.ROOM_FIXHOLDER_CLOSE -> viewModel.operateSeat(1)
            RoomFunctionEnum.ROOM_PK -> PkChooseDialog().show(childFragmentManager, "PkChooseDialog")
            RoomFunctionEnum.ROOM_KPK -> startActivity(Intent(requireContext(), KPKCreateActivity::class.java))
            RoomFunctionEnum.ROOM_TUAN_KPK -> PkDialogFragment(GroupPkListener(this)).show(childFragmentManager, "PkDialogFragment")
            else -> {}
        }
    }

    /** Opens the report page for the room's owner, as a user's report does. */
    fun reportRoom() {
        val roomUid = arguments?.getLong("ROOM_UID") ?: return
        UserOperationCallback.report(roomUid, null)
    }

    /**
     * A seat tapped. An empty or locked seat: the seat menu for the owner and the managers, else a
     * request to sit there. A seated member: my own seat offers 下麦旁听; someone else's a gift,
     * their profile card, and to the owner and the managers 抱Ta下麦 as well.
     */
    private inner class SeatActions : MicroQueueAdapter.MicroActionListener {
        override fun onSeatUp(position: Int) {
            viewModel.showMicMenu(position, false, requireContext() as ContextWrapper) {
                inviteLauncher.launch(Intent(requireContext(), RoomInviteActivity::class.java).putExtra("micPostion", position))
            }
        }

        override fun onSeatDown(position: Int) {
            val queueInfo = RoomState.getQueueInfo(position) ?: return
            val account = queueInfo.mChatRoomMember?.account ?: return
            val actions = mutableListOf<DialogAction>()
            if (RoomState.isSelfAccount(account)) {
                actions.add(ButtonItemFactory.crateDownQueue(position))
            } else {
                actions.add(ButtonItemFactory.giveGift(GiftDialogLauncher(viewModel, account, queueInfo, queueInfo.mChatRoomMember.nick)))
                if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
                    actions.add(ButtonItemFactory.createDownEmbrace(position, account))
                }
                actions.add(ButtonItemFactory.viewData(account, UserInfoDialogAction(viewModel, account)))
            }
            BottomListDialog(requireContext(), actions).show()
        }

        override fun onSeatLock(position: Int) {
            onSeatUp(position)
        }

        override fun onDismiss() {
        }
    }
}
