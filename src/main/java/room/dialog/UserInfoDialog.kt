/*
 * Shows a user card for account as a bottom dialog in a micro room. onCreateView inflates
 * dialog_user_info and packs each required view into a BannerBinding. onViewCreated then hands
 * this dialog to every click listener and observer callback, subscribes those callbacks to the
 * activity-scoped MicroRoomVM and requests the user's attention info. Which further requests and
 * views follow depends on whether member entered concealed and whether account is the signed-in
 * user. onStart sizes the window and anchors it at the bottom.
 */
package room.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.opensource.svgaplayer.SVGAImageView
import com.daldevel.home.R
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yangyang.widget.MarqueeTextView
import com.daldevel.yybase.ktx.FunctionObserver
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import ui.binding.BannerBinding
import app.core.App
import com.alibaba.android.arouter.launcher.ARouter
import svga.unLoad
import utils.ScreenUtils
import ext.toDp

/**
 * account is compared as text with the signed-in uid. On another user's unmasked card it is also
 * parsed with toLong, so an empty or non-numeric value throws there. member drives the masked
 * view, and concealedEntry gates the fans-team request.
 */
class UserInfoDialog(
    @JvmField val account: String = "",
    @JvmField val member: IMChatRoomMember? = null,
    val concealedEntry: Boolean = true
) : DialogFragment() {
    /**
     * Looked up through ARouter in onViewCreated; null before that.
     */
    var userOperateObserver: NIMUserOperateObserver? = null
    /**
     * Set in onCreateView; reading binding before that throws through the !! assertion.
     */
    private var _binding: BannerBinding? = null
    val binding: BannerBinding get() = _binding!!
    /**
     * Scoped to the host activity, so this instance is shared with anything else in that activity
     * that asks activityViewModels for MicroRoomVM; microRoomVM returns this same instance.
     */
    val viewModel: MicroRoomVM by activityViewModels()
    /**
     * Mutable state starting as null, zero or false, open to the listeners and callbacks that
     * receive this dialog.
     */
    @JvmField var user: UserBean? = null
    var gift: GiftBean? = null
    var count: Int = 0
    var timestamp: Long = 0L
    var checked: Boolean = false
    /** Whether the signed-in user follows [account]; FollowClickListener unfollows when set. */
    @JvmField var flagged: Boolean = false
    /** fansTeamShowStatus of the last fans-team info: 0 none, 1 can join with [gift], 2 member. */
    var extraFlags: Int = 0
    /** fansTeamUid of the fans team the user is in (status 2). */
    var sinceTime: Long = 0L
    val microRoomVM: MicroRoomVM get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.common_dialog)
        // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        // ARouter's navigation by class returns the registered provider, or null when none is
        // registered.
        userOperateObserver = ARouter.getInstance().navigation(NIMUserOperateObserver::class.java)
        binding.tvAite.text = "@Ta"

        // Each listener gets its view and this dialog, so a click can read and change the fields
        // above, such as flagged, gift or extraFlags.
        val tvReport = binding.tvReport
        tvReport.setOnClickListener(ReportClickListener(tvReport, this))
        val llMyHome = binding.llMyHome
        llMyHome.setOnClickListener(UserInfoFrameClickListener(llMyHome, this))
        val tvAite = binding.tvAite
        tvAite.setOnClickListener(MentionClickListener(tvAite, this))
        val llUserInfo = binding.llUserInfo
        llUserInfo.setOnClickListener(UserInfoTextClickListener(llUserInfo, this))
        val tvChat = binding.tvChat
        tvChat.setOnClickListener(ChatButtonClickListener(tvChat, this))
        val tvErban = binding.tvErban
        tvErban.setOnClickListener(UserIdCopyClickListener(tvErban, this))
        val ivCopyId = binding.ivCopyId
        ivCopyId.setOnClickListener(ImageUserIdCopyClickListener(ivCopyId, this))
        val llFollow = binding.llFollow
        llFollow.setOnClickListener(MicroRoomTypeClickListener(llFollow, this))
        val llSendGift = binding.llSendGift
        llSendGift.setOnClickListener(GiftDialogClickListener(llSendGift, this))
        val llFansJoin = binding.llFansJoin
        llFansJoin.setOnClickListener(FansJoinClickListener(llFansJoin, this))

        // Each callback also receives this dialog. With the fragment as lifecycle owner, LiveData
        // delivers only while the fragment is at least started and drops these observers when it
        // is destroyed.
        viewModel.rankLiveData.observe(this, FunctionObserver(UserInfoBinder(this)))
        viewModel.noticeBus.observe(this, FunctionObserver(FansGroupBinder(this)))
        viewModel.praiseLiveData.observe(this, FunctionObserver(PraiseCallback(this)))
        viewModel.eventBus.observe(this, FunctionObserver(EventCallback(this)))
        // Requested for every viewer, before the concealed and self checks below.
        viewModel.attention_userinfo(account)
        // A concealed entry is masked for every viewer except the concealed user, whose own card
        // continues to the branch below.
        if (member != null && member.concealed_entry == 1) {
            val myAccid = App.Session.getUserUid().toString()
            if (account != myAccid) {
                // Someone else opened a concealed visitor: hide the details and block follow, profile and chat
                binding.tvConcealed.visible()
                binding.llSexLevel.gone()
                binding.llOne.gone()
                // concealed_rank_index follows the opening label directly, so index 3 gives that
                // label, then 3, then a line break and the second line.
                binding.tvConcealed.text = "神秘人${member.concealed_rank_index}\n不要过于关注我哦~"
                binding.tvFollow.text = "无法关注"
                binding.llUserInfo.text = "无法查看"
                binding.tvChat.text = "无法私聊"
                binding.llFollow.isEnabled = false
                binding.llUserInfo.isEnabled = false
                binding.tvChat.isEnabled = false
                binding.llFollowGiftFans.visible()
                // Returning here skips the praise check and the fans-team request below, so a
                // masked card loads only the attention info.
                return
            }
        }
        // On the signed-in user's own card, the my-home entry replaces the report button and the
        // other-user actions.
        if (account == App.Session.getUserUid().toString()) {
            binding.tvReport.gone()
            binding.llMyHome.visible()
            binding.llOther.gone()
        } else {
            // Only for another user: the praise state is always checked, and fans-team info is
            // fetched only when concealedEntry is true.
            viewModel.checkPraise(account.toLong())
            if (concealedEntry) viewModel.getShowFansTeamInfo(account.toLong())
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater argument, and does
     * not attach; the fragment adds the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_user_info, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> find(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Because every id is looked up here, a layout lacking any of them fails when the view is
        // created, not on first use.
        val flFansHz = find<FrameLayout>(R.id.fl_fans_hz)
        val flFansInfo = find<FrameLayout>(R.id.fl_fans_info)
        val flMp = find<FrameLayout>(R.id.fl_mp)
        val ivAvatar = find<ConcealAvatarView>(R.id.iv_avatar)
        val ivCai = find<ImageView>(R.id.iv_cai)
        val ivCardBg = find<View>(R.id.iv_card_bg)
        val ivCopyId = find<ImageView>(R.id.iv_copy_id)
        val ivFansHz = find<ImageView>(R.id.iv_fans_hz)
        val ivFansInfo = find<ImageView>(R.id.iv_fans_info)
        val ivHead = find<ImageView>(R.id.iv_head)
        val ivJoinFans = find<ImageView>(R.id.iv_join_fans)
        val ivMei = find<ImageView>(R.id.iv_mei)
        val ivMp = find<ImageView>(R.id.iv_mp)
        val ivSex = find<ImageView>(R.id.iv_sex)
        val llFansJoin = find<LinearLayout>(R.id.ll_fans_join)
        val llFollow = find<LinearLayout>(R.id.ll_follow)
        val llFollowGiftFans = find<LinearLayout>(R.id.ll_follow_gift_fans)
        val llMyHome = find<FrameLayout>(R.id.ll_my_home)
        // Looked up only to require the view; it is not kept in the binding.
        find<LinearLayout>(R.id.ll_name_sex)
        val llOne = find<LinearLayout>(R.id.ll_one)
        val llOther = find<LinearLayout>(R.id.ll_other)
        val llSendGift = find<LinearLayout>(R.id.ll_send_gift)
        val llSexLevel = find<LinearLayout>(R.id.ll_sex_level)
        val llUserInfo = find<TextView>(R.id.ll_user_info)
        val svgaHead = find<SVGAImageView>(R.id.svga_head)
        val tvAite = find<TextView>(R.id.tv_aite)
        val tvChat = find<TextView>(R.id.tv_chat)
        val tvConcealed = find<TextView>(R.id.tv_concealed)
        val tvErban = find<TextView>(R.id.tv_erban)
        val tvFansHzLevel = find<TextView>(R.id.tv_fans_hz_level)
        val tvFansHzName = find<TextView>(R.id.tv_fans_hz_name)
        val tvFansInfoLevel = find<TextView>(R.id.tv_fans_info_level)
        val tvFansInfoName = find<TextView>(R.id.tv_fans_info_name)
        val tvFansNumber = find<TextView>(R.id.tv_fans_number)
        val tvFollow = find<TextView>(R.id.tv_follow)
        find<DrawableTextView>(R.id.tv_join_black)
        val tvJoinFans = find<TextView>(R.id.tv_join_fans)
        val tvMpContent = find<TextView>(R.id.tv_mp_content)
        val tvNick = find<MarqueeTextView>(R.id.tv_nick)
        val tvReport = find<DrawableTextView>(R.id.tv_report)

        // The root must be a RelativeLayout or the cast throws. The arguments are positional and
        // many share a type, so a reordering still compiles but binds the wrong views.
        _binding = BannerBinding(
            view as RelativeLayout,
            flFansHz,
            flFansInfo,
            flMp,
            ivAvatar,
            ivCai,
            ivCardBg,
            ivCopyId,
            ivFansHz,
            ivFansInfo,
            ivHead,
            ivJoinFans,
            ivMei,
            ivMp,
            ivSex,
            llFansJoin,
            llFollow,
            llFollowGiftFans,
            llMyHome,
            llOne,
            llOther,
            llSendGift,
            llSexLevel,
            llUserInfo,
            svgaHead,
            tvAite,
            tvChat,
            tvConcealed,
            tvErban,
            tvFansHzLevel,
            tvFansHzName,
            tvFansInfoLevel,
            tvFansInfoName,
            tvFansNumber,
            tvFollow,
            tvJoinFans,
            tvMpContent,
            tvNick,
            tvReport)
        return view
    }

    override fun onDestroyView() {
        // Unloads the head SVGA animation while the view still exists, before super tears it down.
        binding.svgaHead?.unLoad()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, once the dialog and its window exist.
        val window: Window? = dialog!!.window
        if (window != null) {
            // A fully transparent background (alpha 0), so only the layout's own drawing shows.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            // The width is the display width in pixels and the height is 315.toDp, whatever the
            // content needs.
            window.setLayout(ScreenUtils.getDisplayMetrics().widthPixels, 315.toDp)
            window.setGravity(Gravity.BOTTOM)
        }
    }
}
