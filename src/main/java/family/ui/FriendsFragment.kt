package family.ui

import app.me.adapter.FriendAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import callback.FriendsRoomCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.me.R
import com.daldevel.me.vm.MeAFFModel
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.daldevel.yangyang.provider.RoomInfoObserver
import com.daldevel.yybase.utils.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.coroutine.FriendListCoroutine
import databinding.FriendsBinding
import app.input.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dynamic2.ItemListeners
import permission.requestMicrophone
import refresh.RefreshLayout
import service.ServiceLocator

@Route(path = "/me/friends")
class FriendsFragment : BaseVbFragment2(){
    var userOperateObserver: NIMUserOperateObserver? = null
    var roomInfoObserver: RoomInfoObserver? = null
    /**
     * Scoped to the activity, so every fragment in that activity shares this model.
     */
    private val viewModel: MeAFFModel by activityViewModels()

    // The root view of fragment_friend is also the refresh layout
    override fun createVB(): ViewBinding {
        // Inflated without a parent. The root view is cast below and passed twice, as the binding
        // root and as its refresh layout.
        val view = layoutInflater.inflate(R.layout.fragment_friend, null, false)
        val rvFriendsId = R.id.rv_friends
        val rvFriends = ViewBindings.findChildViewById<RecyclerView>(view, rvFriendsId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(rvFriendsId))
        // Throws ClassCastException if the layout root is not a SmartRefreshLayout.
        val root = view as SmartRefreshLayout
        return FriendsBinding(root, rvFriends, root)
    }

    override fun initObserve() {
        mViewModel.friendList.observe(this) {
            finishLoadData(it?.fansList)
        }
        mViewModel.roomData.observe(this) { data ->
            dissmissDiaog()
            // A null result or a uid of zero or below is treated as the other user not being in a
            // room.
            if (data == null || data.uid.toLong() <= 0) {
                ToastUtils2.postToast("对方已经不在房间内")
            } else {
                // Relies on initView having set roomInfoObserver; the !! throws if roomData emits
                // earlier.
                if (roomInfoObserver!!.currentUid() != data.uid.toLong()) {
                    requestMicrophone(context, FriendsRoomCallback(24, data))
                } else {
                    ToastUtils2.postToast("已经和对方在同一个房间")
                }
            }
        }
    }

    override fun initRequestData() {
        val model = mViewModel
        // Fetches on the IO dispatcher for the current page, 20 items per page.
        model.viewModelScope.launch(Dispatchers.IO, block = FriendListCoroutine(model, page, 20, null))
    }

    override fun initView(b: ViewBinding) {
        b as FriendsBinding
        userOperateObserver = ServiceLocator.getInstance().get(NIMUserOperateObserver::class.java)
        roomInfoObserver = ServiceLocator.getInstance().get(RoomInfoObserver::class.java)

        val llm = LinearLayoutManager(context)
        b.rvFriends.layoutManager = llm
        mAdapter = FriendAdapter()
        b.rvFriends.adapter = mAdapter
        mAdapter?.addOnItemChildClickListener(
            R.id.imageView,
            FriendClickListener()
        )
        mAdapter?.addOnItemChildClickListener(R.id.iv_go_room, ItemListeners(4, this))
        mAdapter?.setOnItemClickListener(CallbackDispatcher(12, this))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, so the next page is fetched; onRefresh
        // resets it to 1.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        page = 1
        initRequestData()
    }

    override fun getMViewModel(): MeAFFModel = viewModel

    override fun getRefreshLayout(): SmartRefreshLayout {
        val b = mBinding as FriendsBinding
        // The listener is registered again on every call, with this fragment handling both refresh
        // and load-more.
        b.smartRefresh.setOnRefreshLoadMoreListener(this)
        return b.smartRefresh
    }

    override fun getEmptyText(): String = "暂无好友哦！"
}
