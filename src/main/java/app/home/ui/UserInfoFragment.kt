package app.home.ui

import adapter.DressPagerAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.core.App
import app.home.coroutines.PraiseRoomLikeJob
import app.home.coroutines.UserInfoLoader2
import app.util.click.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.home.R
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.vm.UserMHVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.bean.UserPhoto
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.daldevel.yybase.utils.ToastUtils2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.ProfileBinding

/**
 * A user's profile page, shown by UserInfoActivity in fr_content for the "UserId" argument: the
 * header (avatar, nick or my remark for the user, ID, fans and follows) over the tabs 资料
 * (DatumFragment: photo wall, guild) and 礼物墙 (GiftFragment). Someone else's page has the
 * follow, follow-into-room and chat buttons, the remark and the report / block menu; my own page
 * has the edit button, and its photo wall ends in the add slot.
 */
@AndroidEntryPoint
class UserInfoFragment : HiltProfileFragment<ProfileBinding, UserMHVM>() {

    private val viewModel by viewModels<UserMHVM>()
    override val mViewModel: UserMHVM get() = viewModel

    @JvmField var userBean: UserBean? = null
    @JvmField var userId = 0L
    @JvmField var isFollowed = false
    @JvmField var nimObserver: NIMUserOperateObserver? = null
    /** How far the bar collapses before the top bar turns solid (AppBarOffsetListener). */
    var scrollThreshold = 0
    private val datumFragment = DatumFragment()

    override fun createVB(): ProfileBinding = ProfileBinding.inflate(layoutInflater)

    private fun isSelf() = userId == App.Session.getUserUid()

    override fun ProfileBinding.initView() {
        userId = requireArguments().getLong("UserId", 0L)
        nimObserver = ARouter.getInstance().navigation(NIMUserOperateObserver::class.java)
        ivEdit.isVisible = isSelf()
        ivMore.isVisible = !isSelf()
        ivRemark.isVisible = !isSelf()
        llBottom.isVisible = !isSelf()
        ivBack.setOnClickListener(FinishOnClickListener(ivBack, this@UserInfoFragment))
        ivEdit.setOnClickListener(EditUserInfoClickListener(ivEdit, this@UserInfoFragment))
        ivMore.setOnClickListener(ReportBlackClickListener(ivMore, this@UserInfoFragment))
        ivRemark.setOnClickListener(RemarkEditClickListener(ivRemark, this@UserInfoFragment))
        llId.setOnClickListener(CopyErbanNoClickListener(llId, this@UserInfoFragment))
        ivFollow.setOnClickListener(RequestClickListener(ivFollow, this@UserInfoFragment))
        tvFollowRoom.setOnClickListener(FollowClickListener(tvFollowRoom, this@UserInfoFragment))
        ivChat.setOnClickListener(FriendChatClickListener(ivChat, this@UserInfoFragment))

        val gift = GiftFragment().apply { arguments = Bundle().apply { putLong("UserId", userId) } }
        viewPager.adapter = DressPagerAdapter(this@UserInfoFragment, listOf(datumFragment, gift))
        tabLayout.setupWithTitles(viewPager, listOf(getString(R.string.user_mh_datum), getString(R.string.user_mh_gift_wall)))
        appBar.addOnOffsetChangedListener(AppBarOffsetListener(this@UserInfoFragment))
        headerLayout.post { scrollThreshold = headerLayout.height - topContainer.height }
    }

    override fun initObserve() {
        viewModel.userLiveData.observe(this) { user ->
            if (user == null) return@observe
            userBean = user
            with(mBinding) {
                ImageLoader.loadAvatar(ivAvatar, user.avatar)
                tvNick.text = if (user.userLikeRemark.isNullOrEmpty()) user.nick else user.userLikeRemark
                titleText.text = user.nick
                tvId.text = "ID:${user.erbanNo}"
                tvFans.text = "粉丝 ${user.fansNum}  关注 ${user.followNum}"
            }
            showPhotos()
        }
        viewModel.loadingLiveData.observe(this) { liked ->
            isFollowed = liked
            mBinding.ivFollow.isSelected = liked
        }
        // A follow or unfollow answered: the button and the fans count follow it.
        viewModel.lazyLiveDataA.value.observe(this) { praise ->
            if (praise == null) return@observe
            isFollowed = praise.isPraise
            mBinding.ivFollow.isSelected = praise.isPraise
            ToastUtils2.postToast(if (praise.isPraise) "关注成功" else "已取消关注")
            loadUser()
        }
        viewModel.roomLiveData.observe(this) { room ->
            dissmissDiaog()
            if (room == null) {
                ToastUtils2.postToast("对方不在房间内")
            } else {
                MicroRoomActivity.Launcher.launch(requireContext(), room.uid, false)
            }
        }
        // A remark saved: it shows in place of the nick.
        viewModel.actionLiveData.observe(this) { remark ->
            userBean?.userLikeRemark = remark as String
            mBinding.tvNick.text = remark as String
        }
    }

    override fun initRequestData() {
        loadUser()
        if (!isSelf()) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { PraiseRoomLikeJob(viewModel, userId) }
        }
    }

    private fun loadUser() {
        viewModel.viewModelScope.launch(Dispatchers.IO) { UserInfoLoader2(viewModel, userId).run() }
    }

    /**
     * The photo wall into DatumFragment, once both the user and its list are there: the photos and
     * the blank last entry, which is the add slot on my own page.
     */
    fun showPhotos() {
        datumFragment.dataList.clear()
        datumFragment.dataList.addAll(userBean?.privatePhoto.orEmpty())
        datumFragment.dataList.add(UserPhoto())
        datumFragment.hasData = isSelf()
        val adapter = datumFragment.adapter ?: return
        adapter.showAddButton = isSelf()
        adapter.submitList(datumFragment.dataList.toList())
    }
}
