/*
 * Shows one family's profile page, either the user's own family or another one, chosen by two
 * string extras. initView reads those ids and sets up the member strip. initRequestData asks the
 * view model for family data and switches between the manage menu and the join bar. initObserve
 * turns the view model's live results into header text, the member list, the leader id and a
 * three-page pager that is built once. The activity keeps the latest family bean and role for the
 * menu actions, and a flag set before opening the edit screen makes onResume request everything
 * again.
 */
package com.daldevel.me.activity

import eltafen.HiltUnionInfoActivity
import adapter.DressPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.me.adapter.MemberListAdapter
import app.util.click.ImageLoader
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.databinding.UnionInfoBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.me.R
import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.vm.UnionInfoVM
import com.daldevel.me.widget.FamilyRolePopup
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.CusTabLayout
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.ktx.ObserverWrapper3
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.StatusBarUtils
import com.daldevel.yybase.utils.ToastUtils2
import family.ui.FamilyDeclareFragment
import family.ui.FamilyEquityFragment
import family.ui.RoomFragment
import callback.EquityCallback

// 家族详情页面
class UnionInfoActivity :
    HiltUnionInfoActivity<UnionInfoBinding>(), EquityCallback {

    /**
     * Last family bean that passed the validity check. It is null until then, so the join click
     * does nothing and the manage and edit entries only toast before data arrives.
     */
    private var selectedFamily: UnionSortBean.FamilyListBean? = null
    private val viewModel: UnionInfoVM by viewModels()
    private var memberAdapter: MemberListAdapter? = null

    /**
     * Set only when the edit screen is opened; onResume consumes it once to reload.
     */
    private var needRefresh = false // 是否需要刷新

    /**
     * Zero means no leader is known, and the contact click only navigates for a positive value.
     */
    private var leaderUid: Long = 0 // 族长UID

    /**
     * Family being viewed, from the "dst_family_id" extra; empty selects the user's own family.
     */
    private var dstFamilyId = ""

    /**
     * The user's own family id from "self_family_id". It is used for quitting, for ranking and as
     * the fallback for the member screen.
     */
    private var selfFamilyId = ""

    /**
     * Guards fragment creation so the pager and tabs are built only from the first valid family
     * info.
     */
    private var firstLoad = true

    /**
     * Stays -1 until family info arrives, and while it is -1 the more button ignores taps.
     */
    private var roleStatus = -1

    override fun createVB(): UnionInfoBinding {
        // Inflated without a parent; the root is cast to RelativeLayout below, so the layout's
        // root must be one.
        val view = layoutInflater.inflate(R.layout.activity_union_info, null, false)

        // 布局中缺少任何一个控件都直接报错
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // The app bar, toolbar and level name are only checked for presence; they are not passed
        // to the binding.
        requireView<AppBarLayout>(R.id.app_bar_layout)
        val flLevel = requireView<FrameLayout>(R.id.fl_level)
        val ivBack = requireView<ImageView>(R.id.iv_back)
        val ivGsAvatarBg = requireView<ImageView>(R.id.iv_gs_avatar_bg)
        val ivLevelImg = requireView<ImageView>(R.id.iv_level_img)
        val ivLogo = requireView<ShapeableImageView>(R.id.iv_logo)
        val ivMoreView = requireView<ImageView>(R.id.iv_more_view)
        val llZxJoin = requireView<LinearLayout>(R.id.ll_zx_join)
        val rvMemberList = requireView<RecyclerView>(R.id.rv_member_list)
        val tabLayout = requireView<CusTabLayout>(R.id.tab_layout)
        requireView<AppToolBar>(R.id.toolbar)
        val tvId = requireView<TextView>(R.id.tv_id)
        val tvJoin = requireView<TextView>(R.id.tv_join)
        requireView<TextView>(R.id.tv_level_name)
        val tvMore = requireView<TextView>(R.id.tv_more)
        val tvName = requireView<TextView>(R.id.tv_name)
        val tvNum = requireView<TextView>(R.id.tv_num)
        val tvQianm = requireView<TextView>(R.id.tv_qianm)
        val tvRanking = requireView<TextView>(R.id.tv_ranking)
        val tvYpzx = requireView<DrawableTextView>(R.id.tv_ypzx)
        val vpUnion = requireView<ViewPager2>(R.id.vp_union)

        // Arguments are positional, so their order must match the binding constructor's parameter
        // order.
        return UnionInfoBinding(
            view as RelativeLayout, flLevel, ivBack, ivGsAvatarBg, ivLevelImg, ivLogo,
            ivMoreView, llZxJoin, rvMemberList, tabLayout, tvId, tvJoin, tvMore, tvName,
            tvNum, tvQianm, tvRanking, tvYpzx, vpUnion
        )
    }

    override fun initObserve() {
        viewModel.familyInfo.observe(this, ObserverWrapper3 { familyInfo ->
            if (familyInfo == null || familyInfo.familyId == 0L) {
                ToastUtils2.postToast("很抱歉，暂没有查询到加载信息")
                return@ObserverWrapper3
            }

            // 基础信息绑定
            familyInfo.let { info ->
                ImageLoader.loadLogoBlur(
                    mBinding.ivGsAvatarBg,
                    info.familyLogo
                )
                ImageLoader.loadLogoUrl(mBinding.ivLogo, info.familyLogo)
                mBinding.tvName.text = info.familyName
                mBinding.tvQianm.text = info.familyNotice
                mBinding.tvId.text = "ID ${info.familyId}"
                mBinding.tvNum.text = "${info.member}"
                mBinding.tvRanking.text = "排名：${info.ranking}"
                roleStatus = info.roleStatus // 家族身份
                selectedFamily = familyInfo


                // 仅第一次加载时初始化 Fragment
                if (firstLoad) {
                    firstLoad = false // 标记已初始化

                    // 创建 Fragment 实例
                    val familyId = familyInfo.familyId.toString()
                    val equiFragment = FamilyEquityFragment().apply {
                        arguments = Bundle().apply {
                            putString("familyId", familyId)
                        }
                        // The activity is handed over as the LevelDisplay callback, so the equity
                        // page shows its level image through showLevelPic.
                        callback = this@UnionInfoActivity
                    }

                    val familyId1 = familyInfo.familyId.toString()
                    val partyFragment = RoomFragment().apply {
                        arguments = Bundle().apply {
                            putString("familyId", familyId1)
                        }
                    }

                    val familyNotice = familyInfo.familyNotice ?: "" // 处理空值
                    val declarationFragment = FamilyDeclareFragment().apply {
                        arguments = Bundle().apply {
                            putString("familydecl", familyNotice)
                        }
                    }

                    // 配置 ViewPager2 与标签
                    val fragments = listOf<androidx.fragment.app.Fragment>(partyFragment, equiFragment, declarationFragment)
                    mBinding.vpUnion.adapter = DressPagerAdapter(this, fragments)
                    // A limit equal to the page count keeps all three pages alive once created,
                    // which the later tag lookup of the declaration page relies on.
                    mBinding.vpUnion.offscreenPageLimit = fragments.size
                    mBinding.tabLayout.setupWithTitles(
                        mBinding.vpUnion,
                        listOf("家族派对", "家族权益", "家族宣言")
                    )
                } else {
                    // 更新已创建的家族宣言页
                    (supportFragmentManager.findFragmentByTag("f2") as? FamilyDeclareFragment)?.let { fragment ->
                        fragment.mBinding.tvDecl.text = familyInfo.familyNotice ?: ""
                    }
                }
            }
        })

        viewModel.memberList.observe(this, ObserverWrapper3 { memberList->
        if (memberList.isNullOrEmpty())return@ObserverWrapper3
            memberAdapter?.submitList(memberList)
            // The leader is the first member with roleStatus 1. If none matches, leaderUid falls
            // back to 0 and the contact button stays inert.
            var leader =
                memberList.firstOrNull { it.roleStatus == 1 }
            leaderUid = leader?.uid ?: 0
        })


        viewModel.hasSignStatus.observe(this, ObserverWrapper3 { hasSign ->
            dismissLoadDialog()
            if (hasSign) {
                ToastUtils2.postToast("退出申请已提交，等待族长审核即可退出家族")
            }
        })

        // Join requests open no loading dialog, so only a true result gives any feedback.
        viewModel.hasJoinLiveData.observe(this, ObserverWrapper3 { hasJoin ->
            if (hasJoin) {
                ToastUtils2.postToast("加入申请已提交，等待族长审核")
            }

        })

        mBinding.ivBack.clicks {
            finish()
        }
        // 查看更多
        mBinding.tvMore.clicks {
            // When viewing another family, its members are opened; when dst is empty, the own id
            // is used instead.
            FamilyMemberActivity.launch(this, 0, dstFamilyId.ifEmpty { selfFamilyId })

        }
        // 排名
        mBinding.tvRanking.clicks {
            val intent = Intent(this, UnionSortActivity::class.java)
            // Passes the user's own family id under "family_Id", whichever family is shown.
            intent.putExtra("family_Id", selfFamilyId)
            startActivity(intent)
        }

        // 家族管理菜单
        mBinding.ivMoreView.clicks {
            // Taps are ignored until valid family info sets roleStatus; the role is then handed to
            // the popup together with the three actions.
            if (roleStatus != -1) {
                FamilyRolePopup(
                    this,
                    roleStatus,
                    managerAction = ShowManagerAction {
                        selectedFamily?.let { familyInfo ->
                            val intent = Intent(this, FamilyManagerActivity::class.java)
                            intent.putExtra("FAMILYID", familyInfo.familyId.toString())
                            startActivity(intent)

                        } ?: ToastUtils2.postToast("抱歉，数据出现错误")
                    },
                    modifyAction = ShowModifyAction {
                        selectedFamily?.let { familyInfo ->
                            needRefresh = true
                            val intent = Intent(this, UnionModifyActivity::class.java)
                            intent.putExtra("IS_CREATE", false)
                            intent.putExtra("FAMILYBEAN", familyInfo)
                            startActivity(intent)

                        } ?: ToastUtils2.postToast("抱歉，数据出现错误")

                    },
                    quitAction = QuitFamilyAction {
                        // The dialog stays up until hasSignStatus emits.
                        showLoadDialog()
                        viewModel.applyExitTeam(selfFamilyId)
                    }
                ).setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow(mBinding.ivMoreView)
            }


        }
        // 联系族长
        mBinding.tvYpzx.clicks {
            if (leaderUid > 0) {
                ARouter.getInstance().build("/home/userinfo")
                    .withLong("UserId", leaderUid).navigation()
            }

        }


        mBinding.tvJoin.clicks {
            selectedFamily?.let { info ->
                val familyId = info.familyId.toString()
                // The result arrives through hasJoinLiveData, which only toasts on true.
                viewModel.applyJoinFamilyTeam(familyId)
            }
        }
    }

    // 查看其他家族时隐藏管理入口并显示加入入口，否则相反
    override fun initRequestData() {
        // Example: dst "12" and self "7" loads family 12, hides the menu and shows the join bar.
        // If dst is empty or equal to self, the own family is loaded through getJoinFamilyInfo and
        // the menu is shown.
        if (dstFamilyId.isNotEmpty() && dstFamilyId != selfFamilyId) {
            viewModel.getUnionFamilyInfo(dstFamilyId)
            viewModel.loadUnionInfo(dstFamilyId)
            mBinding.ivMoreView.gone()
            mBinding.llZxJoin.visible()
        } else {
            viewModel.getJoinFamilyInfo()
            viewModel.loadUnionInfo(selfFamilyId)
            mBinding.ivMoreView.visible()
            mBinding.llZxJoin.gone()
        }
    }

    override fun UnionInfoBinding.initView() {
        // Missing extras become empty strings, which initRequestData treats as the own-family
        // case.
        selfFamilyId = intent.getStringExtra("self_family_id") ?: ""
        dstFamilyId = intent.getStringExtra("dst_family_id") ?: ""
        // Members scroll horizontally. The adapter is kept in memberAdapter so the member observer
        // can submit lists to it.
        mBinding.rvMemberList.layoutManager =
            LinearLayoutManager(this@UnionInfoActivity, LinearLayoutManager.HORIZONTAL, false)
        memberAdapter = MemberListAdapter()
        mBinding.rvMemberList.adapter = memberAdapter

    }


    override fun initParams() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this, false)

    }

    override fun onResume() {
        super.onResume()
        // 当标记为true时重新拉取数据
        if (needRefresh) {
            // Reset before requesting, so one edit triggers exactly one reload.
            needRefresh = false // 重置标记
            initRequestData() // 重新请求数据
        }
    }

    override fun showLevelPic(url: String?) {
        // Called by the equity page through the callback. A null or empty url hides the whole
        // level frame; otherwise the frame is shown and the image is loaded.
        if (url.isNullOrEmpty()) {
            mBinding.flLevel.gone()
        } else {
            mBinding.flLevel.visible()
            ImageLoader.loadUrlPlain(mBinding.ivLevelImg, url)
        }
    }

    /** The role menu's manage entry (FamilyRolePopup tv_manage). */
    class ShowManagerAction(private val block: () -> Unit) : () -> Unit {
        /**
         * Each wrapper only forwards invoke to its block, which gives the three popup entries
         * distinct types with the same behaviour.
         */
        override fun invoke() = block()
    }

    /** The role menu's edit entry (FamilyRolePopup tv_edit). */
    class ShowModifyAction(private val block: () -> Unit) : () -> Unit {
        override fun invoke() = block()
    }

    /** The role menu's leave-family entry (FamilyRolePopup tv_close). */
    class QuitFamilyAction(private val block: () -> Unit) : () -> Unit {
        override fun invoke() = block()
    }

    // 800 毫秒内的重复点击只响应一次，Checkable 控件不受限制
    private inline fun <T : View> T.clicks(crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: with a stored time of 1000, a tap at 1500 is dropped (500 ms) and a tap at
            // 1900 runs (900 ms). Dropped taps do not update the stored time, and Checkable views
            // always run and record the time.
            if (currentTimeMillis - getClickTime(this) > 800L || this is Checkable) {
                setClickTime(currentTimeMillis, this)
                block(this)
            }
        }
    }

}
