/*
 * Shows a bottom-sheet gift panel with a recipient header, gift tabs and a paged gift grid.
 * onCreateView looks up every required child view and builds the binding, and it throws if any of
 * those views is missing. onViewCreated fills the header, either with one fixed recipient or with
 * the room's queue members other than the current user. It then installs the adapters and the
 * click listeners, each of which receives this fragment, and subscribes to three view-model
 * streams. loadGiftList caches one list per type and passes it to showGifts, which switches
 * between the empty and content states and sets up paging. Every method after onCreateView
 * dereferences binding with !!, so it must run only after the view exists.
 */
package com.daldevel.home.widget.gfit

import app.home.adapter.GiftAdapter
import app.home.adapter.GiftTabAdapter
import app.home.adapter.MicMemberAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.TaggedCallback
import app.home.callback.ItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.daldevel.home.R
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.bean.MicMemberBean
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.home.widget.pagergrid.PagerGridLayoutManager
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yangyang.widget.MarqueeTextView
import com.daldevel.yangyang.widget.PageIndicatorView
import com.daldevel.yybase.ktx.FunctionObserver
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.invisible
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.MmkvUtils
import app.core.App
import ui.binding.GiftDialogBinding
import room.dialog.ItemSelectDispatcher
import app.face.GiftManager
import app.util.click.ImageLoader
import kotlinx.coroutines.launch
import app.gift.effect.GiftPopupClickListener
import app.gift.effect.GiftTabVisibilityHandler
import app.gift.effect.KingRankShowHandler
import app.gift.effect.PrivilegeDialogClick
import app.gift.effect.SelectAllClickListener
import app.gift.effect.SelectedStateListener
import app.gift.effect.SendGiftClickListener
import app.gift.effect.WalletBalanceUpdater
import app.gift.effect.WalletNavigateClickListener
import com.alibaba.android.arouter.launcher.ARouter
import room.features.RoomState
import app.home.coroutines.getUserTopExchange
import kotlinx.coroutines.Dispatchers

/**
 * 礼物面板
 */
class GiftBottomSheet(
    val account: String = "",
    val avatar: String = "",
    val nick: String = "",
    val single: Boolean = false,
    val concealedEntry: Int = 0,
    val concealedRankIndex: String? = null,
) : BottomSheetDialogFragment() {

    /**
     * Holds the DEFAULT_TYPE constant and a helper that loads a drawable with its bounds set.
     */
    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun loadDrawable(owner: GiftBottomSheet, drawable: Int): Drawable {
            val drawable1 = App.Session.getContext().resources.getDrawable(drawable)
            val minW = drawable1.minimumWidth
            val minH = drawable1.minimumHeight
            // Sets the bounds to the drawable's minimum size, because a drawable with empty bounds
            // draws nothing in APIs such as TextView.setCompoundDrawables.
            drawable1.setBounds(0, 0, minW, minH)
            return drawable1
        }
    }

    /**
     * Stays null until onCreateView finds every required view; later methods call binding!!, so
     * calling them before that throws.
     */
    var binding: GiftDialogBinding? = null
    /**
     * Only created in multi-recipient mode; in single mode it stays null, so the safe calls made
     * on it in onViewCreated do nothing.
     */
    var micMemberAdapter: MicMemberAdapter? = null
    var selectedGift: GiftBean? = null
    var selectedView: View? = null
    var giftAdapter: GiftAdapter? = null
    /**
     * Per-type caches filled lazily by loadGiftList; each is fetched from GiftManager at most once
     * per fragment instance, and later calls reuse the same list object.
     */
    lateinit var regularList: java.util.ArrayList<GiftBean>
    lateinit var fansList: java.util.ArrayList<GiftBean>
    lateinit var packbaclList: java.util.ArrayList<GiftBean>
    lateinit var emperorList: java.util.ArrayList<GiftBean>
    lateinit var eGaoGiftList: java.util.ArrayList<GiftBean>
    lateinit var nobleGiftList: java.util.ArrayList<GiftBean>
    var contentView: View? = null
    var countHelper: GiftInputDialog? = null
    /**
     * Scoped to the host activity, so this sheet shares the view model's state with the activity
     * and its other fragments.
     */
    val viewModel: MicroRoomVM by activityViewModels()
    /**
     * showGifts overwrites this: 3 for type 10, 8 for every other type.
     */
    var pageSize = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.GiftBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated with a null parent, so the root's layout_* attributes from XML are
        // not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_gift, null, false)
        // id always holds the last id looked up, so if a lookup fails the exception below names
        // exactly the view that was missing.
        var id = R.id.btn_recharge
        // Each lookup runs only when the previous one succeeded; the first null falls through to
        // the throw at the end.
        val btnRecharge: TextView? = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (btnRecharge != null) {
            id = R.id.btn_send
            val btnSend: MaterialButton? = ViewBindings.findChildViewById<View>(view, id) as MaterialButton?
            if (btnSend != null) {
                id = R.id.fl_gift_list
                val flGiftList = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                if (flGiftList != null) {
                    id = R.id.gift_layout_indicator
                    val giftLayoutIndicator = ViewBindings.findChildViewById<View>(view, id) as PageIndicatorView?
                    if (giftLayoutIndicator != null) {
                        id = R.id.iv_all_mic
                        val ivAllMic = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                        if (ivAllMic != null) {
                            id = R.id.iv_clean_all_back_pack
                            // This view, and flGiftList, lltSend, rlAllMic and rlGift, must exist,
                            // but they are not stored in the binding.
                            val ivCleanAllBackPack = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                            if (ivCleanAllBackPack != null) {
                                id = R.id.iv_open_noble
                                val ivOpenNoble = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                                if (ivOpenNoble != null) {
                                    id = R.id.iv_single_avatar
                                    val ivSingleAvatar = ViewBindings.findChildViewById<View>(view, id) as ConcealAvatarView?
                                    if (ivSingleAvatar != null) {
                                        id = R.id.ll_single_head
                                        val llSingleHead = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
                                        if (llSingleHead != null) {
                                            id = R.id.llt_send
                                            val lltSend = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
                                            if (lltSend != null) {
                                                id = R.id.rl_all_mic
                                                val rlAllMic = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                                                if (rlAllMic != null) {
                                                    id = R.id.rl_gift
                                                    val rlGift = ViewBindings.findChildViewById<View>(view, id) as RelativeLayout?
                                                    if (rlGift != null) {
                                                        id = R.id.rl_gift_container
                                                        val rlGiftContainer = ViewBindings.findChildViewById<View>(view, id) as RelativeLayout?
                                                        if (rlGiftContainer != null) {
                                                            id = R.id.rl_gift_header
                                                            val rlGiftHeader = ViewBindings.findChildViewById<View>(view, id) as RelativeLayout?
                                                            if (rlGiftHeader != null) {
                                                                id = R.id.rv_avatars
                                                                val rvAvatars = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                                                                if (rvAvatars != null) {
                                                                    id = R.id.rv_gift
                                                                    val rvGift = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                                                                    if (rvGift != null) {
                                                                        id = R.id.rv_tab
                                                                        val rvTab = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                                                                        if (rvTab != null) {
                                                                            id = R.id.tv_gift_number_text
                                                                            val tvGiftNumberText = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                                                            if (tvGiftNumberText != null) {
                                                                                id = R.id.tv_gold
                                                                                val tvGold = ViewBindings.findChildViewById<View>(view, id) as MarqueeTextView?
                                                                                if (tvGold != null) {
                                                                                    id = R.id.tv_no_data
                                                                                    val tvNoData = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                                                                    if (tvNoData != null) {
                                                                                        id = R.id.tv_single_nick
                                                                                        val tvSingleNick = ViewBindings.findChildViewById<View>(view, id) as ConcealTextView?
                                                                                        if (tvSingleNick != null) {
                                                                                            id = R.id.tv_temp
                                                                                            // tv_temp is only checked for presence and is not
                                                                                            // kept.
                                                                                            if (ViewBindings.findChildViewById<View>(view, id) as TextView? != null) {
                                                                                                // Casts the root to LinearLayout, so the layout's
                                                                                                // root must be a LinearLayout or a
                                                                                                // ClassCastException is thrown.
                                                                                                binding = GiftDialogBinding(
                                                                                                    view as LinearLayout,
                                                                                                    btnRecharge,
                                                                                                    btnSend,
                                                                                                    giftLayoutIndicator,
                                                                                                    ivAllMic,
                                                                                                    ivOpenNoble,
                                                                                                    ivSingleAvatar,
                                                                                                    llSingleHead,
                                                                                                    rlGiftContainer,
                                                                                                    rlGiftHeader,
                                                                                                    rvAvatars,
                                                                                                    rvGift,
                                                                                                    rvTab,
                                                                                                    tvGiftNumberText,
                                                                                                    tvGold,
                                                                                                    tvNoData,
                                                                                                    tvSingleNick,
                                                                                                )
                                                                                                ARouter.getInstance()
                                                                                                // Runs ARouter injection on this fragment after the
                                                                                                // binding is built and before the root is returned.
                                                                                                ARouter.getInstance().inject(this)
                                                                                                return binding!!.getRoot()
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full "package:type/name" form of the missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val it = binding;

        // In single mode the header shows the avatar and nick passed to the constructor;
        // rlGiftHeader is not made visible in this branch.
        if (single) {
            it!!.run {
                llSingleHead.visible()
                ivSingleAvatar.loadAvatar(concealedEntry, avatar)
                tvSingleNick.apply {
                    setConcealText(
                        nick,
                        concealedEntry,
                        concealedRankIndex,
                        ""
                    )
                }
            }
        } else {
            it!!.run {
                rlGiftHeader.visible()
                // Builds the recipient list from RoomState.queueInfos; the key at each index
                // becomes the fourth MicMemberBean argument.
                val list: java.util.ArrayList<MicMemberBean> = ArrayList<MicMemberBean>()
                val queueInfos = RoomState.queueInfos
                val size = queueInfos.size()
                for (index in 0 until size) {
                    val keyAt = queueInfos.keyAt(index)
                    val chatRoomMember = queueInfos.valueAt(index).mChatRoomMember
                    // Skips entries that have no member or whose account, nick or avatar is empty.
                    if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.account) && !TextUtils.isEmpty(
                            chatRoomMember.nick
                        )
                        && !TextUtils.isEmpty(
                            chatRoomMember.avatar
                        )
                    ) {
                        val micMemberBean = MicMemberBean(
                            chatRoomMember.account.toLong(),
                            chatRoomMember.nick,
                            chatRoomMember.avatar,
                            keyAt,
                            chatRoomMember.concealed_entry,
                            chatRoomMember.concealed_rank_index
                        )
                        // Owner status is a flag on the bean; an owner is still listed unless the
                        // owner is the current user.
                        if (RoomState.isRoomOwnerAccount(
                                chatRoomMember.account
                            )
                        ) {
                            micMemberBean.isRoomOwnner = true
                        }
                        // Compares as strings: a uid of 1234 matches the account "1234", so the
                        // current user is never offered as a recipient.
                        if (chatRoomMember.account != App.Session.getUserUid().toString()) {
                            list.add(micMemberBean)
                        }
                    }
                }
                if (list.isEmpty()) {
                    // Uses invisible, not gone, so the header keeps its space and the layout below
                    // does not shift.
                    rlGiftHeader.invisible()
                }
                val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvAvatars.setLayoutManager(linearLayoutManager)
                val memberAdapter = MicMemberAdapter(list)
                micMemberAdapter = memberAdapter
                rvAvatars.setAdapter(memberAdapter)
            }
        }
        it!!.run {
            // The tab row starts hidden; nothing in this method makes it visible again.
            rvTab.invisible()
            val tabLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvTab.setLayoutManager(tabLayoutManager)
            val giftTabAdapter = GiftTabAdapter()
            rvTab.setAdapter(giftTabAdapter)
            // Every listener built here is handed this fragment as its owner; the numeric
            // arguments are passed through as given.
            giftTabAdapter.setOnItemClickListener(ItemSelectDispatcher(this@GiftBottomSheet, giftTabAdapter, 1))
            giftAdapter = GiftAdapter()
            rvGift.setAdapter(giftAdapter)
            giftAdapter?.setOnItemClickListener(TaggedCallback(6, this@GiftBottomSheet))
            // Safe calls: in single mode these registrations are skipped because there is no
            // member adapter.
            micMemberAdapter?.setOnItemClickListener(ItemClickListener(this@GiftBottomSheet, 10))
            micMemberAdapter?.selectListener = SelectedStateListener(this@GiftBottomSheet)
            ivAllMic.setOnClickListener(SelectAllClickListener(ivAllMic, this@GiftBottomSheet))
            btnSend.setOnClickListener(SendGiftClickListener(btnSend, this@GiftBottomSheet))
            tvGiftNumberText.setOnClickListener(GiftPopupClickListener(tvGiftNumberText, this@GiftBottomSheet))
            ivOpenNoble.setOnClickListener(PrivilegeDialogClick(ivOpenNoble, this@GiftBottomSheet))
            btnRecharge.setOnClickListener(WalletNavigateClickListener(btnRecharge))
        }
        // The observers are bound to this fragment's lifecycle, and each wraps a handler that
        // receives this fragment.
        viewModel.flowWaterLiveData.observe(
            this,
            FunctionObserver(WalletBalanceUpdater(this))
        )
        viewModel.giftListLiveData.observe(
            this,
            FunctionObserver(GiftTabVisibilityHandler(this))
        )
        viewModel.inviteListLiveData.observe(
            this,
            FunctionObserver(KingRankShowHandler(this))
        )
        val vm = viewModel
        // Runs on the IO dispatcher in viewModelScope, so the request outlives this sheet and is
        // cancelled only when the view model is cleared.
        vm.viewModelScope.launch(Dispatchers.IO) { vm.getUserTopExchange() }
        viewModel.refreshOnlineMembers()
    }

    /**
     * Handles only the types 2, 3, 9, 10, 11 and 13; any other value returns without changing the
     * UI. For example, the first call with 3 fetches GiftManager.getGiftList(3) into packbaclList,
     * and later calls with 3 reuse that list.
     */
    fun loadGiftList(type: Int) {
        val t: java.util.ArrayList<GiftBean>
        when (type) {
            2 -> {
                if (!::regularList.isInitialized) {
                    regularList = GiftManager.getGiftList(2)
                }
                t = this.regularList
            }
            3 -> {
                if (!::packbaclList.isInitialized) {
                    packbaclList = GiftManager.getGiftList(3)
                }
                t = this.packbaclList
            }
            9 -> {
                if (!::fansList.isInitialized) {
                    fansList = GiftManager.getGiftList(9)
                }
                t = this.fansList
            }
            10 -> {
                if (!::emperorList.isInitialized) {
                    emperorList = GiftManager.getGiftList(10)
                }
                t = this.emperorList
            }
            11 -> {
                if (!::nobleGiftList.isInitialized) {
                    nobleGiftList = GiftManager.getGiftList(11)
                }
                t = this.nobleGiftList
            }
            13 -> {
                if (!::eGaoGiftList.isInitialized) {
                    eGaoGiftList = GiftManager.getGiftList(13)
                }
                t = this.eGaoGiftList
            }
            else -> {
                return
            }
        }
        // Passes the cached list itself, so the adapter receives the same instance each time.
        this.showGifts(type, t)
    }

    fun showGifts(type: Int, gifts: MutableList<GiftBean>) {
        // An empty list shows the empty state and returns before the layout manager or adapter is
        // touched, so the adapter keeps its old items behind the hidden container.
        if (gifts.isEmpty()) {
            this.showEmptyState()
            return
        }

        showContent()

        // For type 11 the noble button is shown, using the stored user's nobility.supPic when it
        // is non-empty and the bundled image otherwise.
        if (type == 11) {
            binding!!.run {
                ivOpenNoble.visible()
                // The stored user may be null; the safe calls then leave the check empty, and the
                // fallback image is used.
                val userBean = MmkvUtils.getObject<UserBean>(UserBean::class.java)
                if (!TextUtils.isEmpty(userBean?.nobility?.supPic)) {
                    ImageLoader.loadUrlPlain(ivOpenNoble, userBean?.nobility?.supPic)
                } else {
                    ivOpenNoble.setImageResource(R.mipmap.ic_open_noble)
                }
            }
        }
        // Example: 20 gifts of type 2 give chunks of 8, 8 and 4, so 3 pages; 7 gifts of type 10
        // give chunks of 3, 3 and 1, also 3 pages.
        pageSize = if (type == 10) 3 else 8

        // Only the number of chunks is used, to size the page indicator; the adapter gets the full
        // list.
        val splitList = gifts.chunked(this.pageSize)

        binding!!.run {
            layoutIndicator.createIndicators(splitList.size)
            // Each load resets the indicator to the first page.
            layoutIndicator.setSelectedPage(0)
            val layoutManager =
                PagerGridLayoutManager(if (type == 10) 1 else 2, if (type == 10) 3 else 4)
            // Keeps the indicator in step with the grid as the user swipes; a page reset is
            // ignored.
            layoutManager.pageChangeListener = object : PagerGridLayoutManager.PageChangeListener {
                override fun onPageSelected(page: Int) {
                    binding!!.layoutIndicator.setSelectedPage(page)
                }

                override fun onPageReset() {
                }
            }
            // Each call installs a new layout manager, replacing the previous one and its page
            // listener.
            rvGift.setLayoutManager(layoutManager)
            giftAdapter?.apply {
                mode = type
                // Setting -1 clears any earlier selection whenever the list changes.
                selectedPosition = -1
                submitList(gifts)
            }
        }
    }

    fun showContent() {
        binding!!.run {
            // Gone removes the empty text's space, while the container below only toggles
            // visibility and keeps its size.
            tvNoData.gone()
            rlGiftContainer.visible()
        }
    }

    fun showEmptyState() {
        binding!!.run {
            tvNoData.visible()
            // Invisible keeps the container's space, so the sheet's height does not collapse when
            // a tab has no gifts.
            rlGiftContainer.invisible()
        }

    }

}
