/*
 * Shows a paged list of friends from the activity-scoped view model and lets the user jump to a
 * friend's room. initRequestData runs a FriendListCoroutine on the IO dispatcher for the current
 * page, and results come back through the friendList LiveData to finishLoadData. Pull-to-refresh
 * resets page to 1, and load-more increments it before requesting again. Room lookups come back
 * through roomData, which relies on roomInfoObserver having been set in initView.
 */
package family.ui

import app.me.adapter.FriendAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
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
import app.callback.TaggedCallback
import app.ui.base.BaseListFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.bean.FriendListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dynamic2.ItemListeners
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.permission.PermissionHelper

/**
 * Registered with ARouter under this path so the fragment can be created by route lookup.
 */
@Route(path = "/me/friends")
class FriendsFragment : BaseListFragment<FriendsBinding, MeAFFModel, FriendListBean.FirendBean>(){
    /**
     * Filled from ARouter in initView and null until then.
     */
    var userOperateObserver: NIMUserOperateObserver? = null
    var roomInfoObserver: RoomInfoObserver? = null
    /**
     * Scoped to the host activity, so other fragments of that activity share the same friend list
     * and room data.
     */
    private val viewModel: MeAFFModel by activityViewModels()

    // The root view of fragment_friend is also the refresh layout
    override fun createVB(): FriendsBinding {
        val view = layoutInflater.inflate(R.layout.fragment_friend, null, false)
        val rvFriendsId = R.id.rv_friends
        // Fails fast with the resource name if the layout lacks rv_friends, the same check
        // generated view binding does.
        val rvFriends = ViewBindings.findChildViewById<RecyclerView>(view, rvFriendsId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(rvFriendsId))
        val root = view as SmartRefreshLayout
        // The root is passed twice, once as the binding root and once as smartRefresh.
        return FriendsBinding(root, rvFriends, root)
    }

    override fun initObserve() {
        mViewModel.friendList.observe(this) {
            finishLoadData(it?.fansList)
        }
        mViewModel.roomData.observe(this) { data ->
            dissmissDiaog()
            // A missing result or a uid of zero or less counts as the friend not being in a room,
            // so a uid of 0 shows the not-in-room toast.
            if (data == null || data.uid.toLong() <= 0) {
                ToastUtils2.postToast("对方已经不在房间内")
            } else {
                // Microphone permission is requested only when the friend's room differs from the
                // current room, and data rides along in the dispatcher for the continuation.
                if (roomInfoObserver!!.getCurrentRoomUid() != data.uid.toLong()) {
                    PermissionHelper.requestMicrophone(context, CallbackDispatcher(24, data))
                } else {
                    ToastUtils2.postToast("已经和对方在同一个房间")
                }
            }
        }
    }

    override fun initRequestData() {
        val model = mViewModel
        // Each call builds a new task for whatever page holds now, with a page size of 20.
        val task = FriendListCoroutine(model, page, 20)
        // Runs in the view model's scope, so the request is tied to the view model rather than
        // this fragment's view.
        model.viewModelScope.launch(Dispatchers.IO) { task.exec() }
    }

    override fun FriendsBinding.initView() {
        val b = this
        userOperateObserver = ARouter.getInstance().navigation(NIMUserOperateObserver::class.java)
        roomInfoObserver = ARouter.getInstance().navigation(RoomInfoObserver::class.java)

        val llm = LinearLayoutManager(context)
        b.rvFriends.layoutManager = llm
        // Unchecked cast to the adapter type the base class stores.
        adapter = FriendAdapter() as BaseQuickAdapter<FriendListBean.FirendBean, *>
        b.rvFriends.adapter = adapter
        adapter?.addOnItemChildClickListener(
            R.id.imageView,
            FriendClickListener()
        )
        // Go-to-room button clicks and whole-item clicks go to tagged dispatchers that receive
        // this fragment.
        adapter?.addOnItemChildClickListener(R.id.iv_go_room, ItemListeners<FriendListBean.FirendBean>(4, this@FriendsFragment) as BaseQuickAdapter.OnItemChildClickListener<FriendListBean.FirendBean>)
        adapter?.setOnItemClickListener(TaggedCallback(12, this@FriendsFragment) as BaseQuickAdapter.OnItemClickListener<FriendListBean.FirendBean>)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increment before requesting because initRequestData reads page, so after page 1 has
        // loaded, load-more asks for page 2.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initRequestData()
    }

    /**
     * The base class reads the view model through this override, so mViewModel and viewModel are
     * the same instance.
     */
    override val mViewModel: MeAFFModel get() = viewModel

    override fun createRefreshLayout(): SmartRefreshLayout {
        val b = mBinding as FriendsBinding
        // This fragment receives both refresh and load-more callbacks, which lead to onRefresh and
        // onLoadMore.
        b.smartRefresh.setOnRefreshLoadMoreListener(this)
        return b.smartRefresh
    }

    override fun getEmptyText(): String = "暂无好友哦！"
}
