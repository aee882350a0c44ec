/*
 * Shows the current room's blacklist as a paged list with live search and per-member removal.
 * initRequestData makes the first call to loadBlackList, which fetches one page on the IO
 * dispatcher. Results arrive through blackListLiveData. initObserve hands each result to
 * finishLoadData, copies the adapter's items into members and updates the count text. A confirmed
 * removal only sends the request; lazyLiveDataD later emits the removed account, which is filtered
 * out of both members and the adapter.
 */
package com.daldevel.home.activity

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.adapter.ChatRoomMemberAdapter
import app.home.callback.BlackListSearchClickListener
import app.home.callback.HiltRoomBlackListBase
import app.home.callback.RoomBlackListSearchWatcher
import app.home.coroutines.joinOrRemoveBlackCoroutine2
import app.home.coroutines.roomBlackFetch
import com.daldevel.home.R
import com.daldevel.home.dialog.MemberRemoveOptraionDialog
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.RoomManagerOrBlackVM
import com.daldevel.yangyang.widget.AppToolBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import databinding.ActivityRoomBlackListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState

class RoomBlackListActivity : HiltRoomBlackListBase<ActivityRoomBlackListBinding, RoomManagerOrBlackVM, IMChatRoomMember>() {
    val viewModel by viewModels<RoomManagerOrBlackVM>()
    /**
     * Copy of the adapter's items taken after each page load and narrowed on each removal; null
     * until the first blackListLiveData emission.
     */
    @JvmField var members:List<IMChatRoomMember>?=null
    /**
     * Page value passed to roomBlackFetch. It starts at 0 for the first load, and onLoadMore sets
     * it from the current item count.
     */
    private var pageNum = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun getEmptyText(): String {
        return "暂没有设置管理员"
    }

    /**
     * 加载列表
     */
    fun loadBlackList() {
        // Without a current room nothing is requested.
        RoomState.currentRoom?.let {
            val roomId = it.roomId
            // Room id and page are copied before launching, so the coroutine uses the values from
            // the moment of the call.
            val page = pageNum
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.roomBlackFetch(roomId, page)
            }
        }
    }

    /**
     * Each required view is looked up in turn and id tracks the latest lookup, so a failure names
     * the first view that was missing.
     */
    override fun createVB(): ActivityRoomBlackListBinding {
        val view = layoutInflater.inflate(R.layout.activity_room_black_list, null, false)
        var id = R.id.et_content
        val etContent = ViewBindings.findChildViewById<EditText>(view, id)
        if (etContent != null) {
            id = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.smart_refresh
                val smartRefresh = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
                if (smartRefresh != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                    if (toolbar != null) {
                        id = R.id.tv_count
                        val tvCount = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvCount != null) {
                            id = R.id.tv_search
                            val tvSearch = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvSearch != null) {
                                return ActivityRoomBlackListBinding(view as LinearLayout, etContent, recyclerView,
                                    smartRefresh, toolbar, tvCount, tvSearch)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {
        viewModel.blackListLiveData.observe(this) {
            finishLoadData(100, it)
            //把数据缓存起来
            members=adapter?.items

            // A null or empty adapter list shows a count of 0; otherwise the count is the
            // adapter's item count, e.g. 12 items show 黑名单12人.
            if(adapter?.items.isNullOrEmpty()){
                mBinding.tvCount.text="黑名单0人"
            }else{
                mBinding.tvCount.text= "黑名单" + adapter?.items!!.size + "人"
            }

        }



        // Null or empty accounts are ignored. Otherwise every entry with that account is dropped,
        // e.g. removing "a" from [a, b] leaves [b] in both the cache and the list.
        viewModel.lazyLiveDataD.observe(this) { account ->
            if (!account.isNullOrEmpty()) {
                members=members?.filter { it.account!=account }
                val datas= adapter?.items!!.filter { it.account!=account }
                adapter?.submitList(datas)
            }
        }

    }

    override fun ActivityRoomBlackListBinding.initView() {
        // Pull-to-refresh is turned off, and onRefresh does nothing either; only load-more fetches
        // data.
        mBinding.smartRefresh.setEnableRefresh(false)
        val view = LayoutInflater.from(this@RoomBlackListActivity).inflate(R.layout.layout_empty, null)
        view.findViewById<TextView>(R.id.tv_no).text = "暂没有设置黑名单"
        //正常添加列表
        val layoutManager = LinearLayoutManager(this@RoomBlackListActivity)
        recyclerView.layoutManager = layoutManager
        adapter = ChatRoomMemberAdapter()
        // The inflated empty view becomes the adapter's state view and is enabled.
        adapter?.stateView = view
        adapter?.isStateViewEnable = true
        recyclerView.adapter = adapter
        //实时搜索
        etContent.addTextChangedListener(RoomBlackListSearchWatcher(this@RoomBlackListActivity))
        //确认搜索
        tvSearch.setOnClickListener(BlackListSearchClickListener(tvSearch, this, this@RoomBlackListActivity))
        mBinding.toolbar.setOnBackBtnListener { finish() }
        // Shows no dialog when the item has no account. Confirming only sends the removal; the
        // list changes when lazyLiveDataD emits.
        adapter?.addOnItemChildClickListener(R.id.remove_opration) { adapter, view, position ->
            val imChatRoomMember = adapter.getItem(position)
            val account = imChatRoomMember!!.account
            if (account != null) {
                MemberRemoveOptraionDialog.creat(this@RoomBlackListActivity, object : MemberRemoveOptraionDialog.OnEventListener {
                    override fun selectRemove() {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            // The current room is read when the user confirms; if there is none,
                            // no request is sent.
                            RoomState.currentRoom?.let { joinOrRemoveBlackCoroutine2(viewModel, account, it) }
                        }
                    }
                }).show(this@RoomBlackListActivity)
            }
        }
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, 20 loaded items give pageNum 21 for the next fetch.
        pageNum=adapter?.items!!.size+1
        loadBlackList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 刷新时不做处理
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        // Registers this activity for refresh and load-more events, which routes load-more to
        // onLoadMore.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this)
        return mBinding.smartRefresh
    }

    override fun initRequestData() {
        // The first request uses pageNum 0.
        loadBlackList()
    }
}
