/*
 * Builds the home screen: a party tab header, an auto-playing banner, a horizontal hot list and a
 * paged one-column room list. initView creates the adapters and layout managers. initObserve binds
 * each HomeViewModel LiveData to its views and wires the header buttons. initRequestData fetches
 * data for the current page. Pull-to-refresh resets page to 1 and reloads the top sections as
 * well, while load-more only advances page and fetches more rooms.
 */
package app.home.ui

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.activity.SearchActivity
import com.daldevel.home.bean.HomeRoomBean
import com.daldevel.home.vm.HomeViewModel
import com.daldevel.yangyang.R as YangyangR
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.widget.CustomPointHintView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.App
import app.dialog.SingleConfirmDialog
import app.home.adapter.HomeRoomAdapter
import app.home.adapter.HotAdapter
import app.home.callback.ItemClickListener
import ui.binding.FragmentHomeBinding
import app.ui.banner.BannerAdapter
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.callback.TaggedCallback

@Route(path = "/home/HomeFragment")
class HomeFragment : HiltAdapterFragment<FragmentHomeBinding, HomeViewModel, HomeRoomBean>() {
    companion object {
        /**
         * onRefresh sets page to DEFAULT_PAGE + 1, so the first page requested is 1, not 0.
         */
        const val DEFAULT_PAGE = 0
    }

    /**
     * Stays null until initView runs; every later use goes through a safe call.
     */
    var hotAdapter: HotAdapter? = null

    override val mViewModel by viewModels<HomeViewModel>()
    override fun createVB(): FragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater)

    /**
     * binding names this receiver, while the with block works on mBinding cast to
     * FragmentHomeBinding.
     */
    override fun FragmentHomeBinding.initView() {
        val binding = this
        with(mBinding as FragmentHomeBinding) {
            val tab = tabLayout.newTab()
            // 自定义标签视图
            val tabView = LayoutInflater.from(tabLayout.context)
                .inflate(YangyangR.layout.tab_layout_view, null)
            val title: TextView? = tabView?.findViewById(YangyangR.id.tv_title)
            title?.text = "派对"
            title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            title?.setTextColor(tabLayout.normalTextColor)
            title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabLayout.normalTextSize)
            tab.setCustomView(tabView)
            // The new tab is selected only when it is the first tab in the layout.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
            banner.setPlayDelay(3000)
            banner.setHintView(
                CustomPointHintView(
                    context as ContextWrapper?, Color.parseColor("#ffffff"),
                    Color.parseColor("#88ffffff")
                )
            )
            hotAdapter = HotAdapter()
            binding.rvHot.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.rvHot.adapter = hotAdapter
            // Hot list clicks go to ItemClickListener with 6, while room list clicks use
            // TaggedCallback with 5.
            hotAdapter?.setOnItemClickListener(ItemClickListener(this@HomeFragment, 6))

            adapter = HomeRoomAdapter()
            binding.rvRoomList.adapter = adapter
            // A span count of 1 lays the rooms out in a single column.
            binding.rvRoomList.layoutManager = QuickGridLayoutManager(
                requireContext(), 1
            )
            // TaggedCallback is cast to the adapter's item-click listener type for HomeRoomBean.
            adapter?.setOnItemClickListener(TaggedCallback(5, this@HomeFragment) as com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<HomeRoomBean>)
        }
    }

    override fun initObserve() {
        with(mBinding as FragmentHomeBinding) {
            // 热门列表
            mViewModel.hotList.observe(this@HomeFragment, Observer { list ->
                if (!list.isNullOrEmpty()) {
                    hotAdapter?.submitList(list)
                    tvHot.visible()
                    rvHot.visible()
                } else {
                    tvHot.gone()
                    rvHot.gone()
                }
            })

            // banner
            mViewModel.bannerList.observe(this@HomeFragment, Observer { list ->
                if (!list.isNullOrEmpty()) {
                    val c = BannerAdapter(
                        list, banner,
                        BannerClickHandler(this@HomeFragment)
                    )
                    banner.setAdapter(c)
                }
            })

            // 首页默认列表
            mViewModel.roomList.observe(this@HomeFragment, Observer { list ->
                finishLoadData(list)
            })

            // 获取房间信息
            mViewModel.room.observe(this@HomeFragment, Observer { room ->
                dissmissDiaog()
                // Every emission first dismisses the loading dialog. The activity opens directly
                // only when the room belongs to the signed-in user. A null room or another user's
                // room leads to a new request for the user's party-type room instead.
                if (room != null && room.uid == App.Session.getUserUid()) {
                    MicroRoomActivity.Launcher.launch(
                        requireContext(),
                        room.uid,
                        false
                    )
                } else {
                    mViewModel.getGoGoRoom(App.Session.getUserUid().toString(), RoomBean.ROOMTYPE_HOME_PARTY.toString())
                }
            })

            // A null result is treated as a network failure. On success, data must be non-null or
            // the !! throws. Any other result shows the server message, or an empty toast when the
            // message is null.
            mViewModel.roomResult.observe(this@HomeFragment, Observer { result ->
                if (null == result) {
                    ToastUtils2.postToast("网络异常，请稍后")
                } else if (result.isSuccess) {
                    MicroRoomActivity.Launcher.launch(
                        requireContext(),
                        (result.data)!!.uid,
                        false
                    )
                } else {
                    ToastUtils2.postToast(result.message.orEmpty())
                }
            })

            ivSearch.setOnClickListener {
                // 800ms 内防重复点击
                val currentTime = System.currentTimeMillis()
                // This is the same 800 ms repeat-tap guard used by the other header buttons: the
                // time is stored on the view itself, and a Checkable view always passes.
                if (currentTime - ivSearch.getClickTime() > 800 || ivSearch is Checkable) {
                    ivSearch.setClickTime(currentTime)
                    startActivity(Intent(requireContext(), SearchActivity::class.java))
                }
            }
            ivHomeRank.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - ivHomeRank.getClickTime() > 800 || ivHomeRank is Checkable) {
                    ivHomeRank.setClickTime(currentTime)
                    // Opens the web route through ARouter with the ranking page URL.
                    ARouter.getInstance().build("/me/web")
                        .withString("url", "https://www.web.example/front/ranks/index.html")
                        .navigation()
                }
            }
            // 创建房间
            ivCrateRoom.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - ivCrateRoom.getClickTime() > 800 || ivCrateRoom is Checkable) {
                    ivCrateRoom.setClickTime(currentTime)
                    // The user is read from MMKV on each tap; when none is stored, the tap does
                    // nothing.
                    val user = MmkvUtils.getObject(UserBean::class.java)
                    user?.let {
                        // Only nameAuth 1 may create a room. In that case the loading dialog is
                        // shown and the user's own room is requested. Any other value shows a
                        // confirm dialog whose button opens the web route with an authentication
                        // page URL.
                        if (it.nameAuth == 1) {
                            showLoadDialog()
                            mViewModel.getGoGoRoom(App.Session.getUserUid().toString())
                        } else {
                            SingleConfirmDialog(
                                requireContext(),
                                "开通房间聊天室需先进行实名认证，请进行实名认证并通过审核再来开通聊天室吧",
                                listener = {
                                    ARouter.getInstance().build("/me/web")
                                        .withString(
                                            "url",
                                            "https://m.web.example/#/RealNameAuthentication"
                                        )
                                        .navigation()
                                }
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * page is inherited. After a refresh, page is 1, so banner, hot and rank-top data are
     * requested along with roomList(1). After one load-more, page is 2, and only roomList(2) runs.
     */
    override fun initRequestData() {
        // 第一页时同时请求顶部数据
        if (page == DEFAULT_PAGE + 1) {
            mViewModel.loadBannerData()
            mViewModel.loadHotData()
            mViewModel.loadRankTopData()
        }
        // 请求房间列表
        mViewModel.roomList(page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page before the request makes initRequestData reload the top sections too.
        page = DEFAULT_PAGE + 1
        initRequestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advancing page before the request means only the room list is fetched for pages above 1.
        page++
        initRequestData()
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        // Registers this fragment for both pull-to-refresh and load-more on smartRefresh, which is
        // what triggers onRefresh and onLoadMore.
        return (mBinding as FragmentHomeBinding).smartRefresh.apply {
            setOnRefreshLoadMoreListener(this@HomeFragment)
        }
    }
}
