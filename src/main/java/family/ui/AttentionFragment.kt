/*
 * Shows a paged, pull-to-refresh list of followed users, with an empty-state message when nothing
 * is returned. The view model comes from the hosting activity, so its attentionList is shared with
 * other fragments there. initObserve hands each emission to finishLoadData, and initRequestData
 * launches getFollowList on the IO dispatcher for the current page. Refresh sets page back to 1
 * and load-more increments it before requesting again.
 */
package family.ui

import app.fragment.ChildClickAction
import app.me.adapter.AttentionAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseViewModel
import app.callback.TaggedCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.me.R
import com.daldevel.me.bean.AttentionBean
import com.daldevel.me.vm.MeAFFModel
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import databinding.AttentionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine.getFollowList
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter

@Route(path = "/me/attention")
class AttentionFragment : BaseListFragment<AttentionBinding, BaseViewModel, AttentionBean>() {
    /**
     * Looked up through ARouter in initView, so it is null before then, and the nullable cast lets
     * it stay null afterwards.
     */
    var userOperateObserver: NIMUserOperateObserver? = null
    private val viewModel: MeAFFModel by activityViewModels()

    override fun getEmptyText(): String {
        return "暂无关注哦！"
    }


    /**
     * Exposes the activity-scoped MeAFFModel to the base class under the wider BaseViewModel type.
     */
    override val mViewModel: BaseViewModel
        get() = viewModel

    override fun initObserve() {
        // The fragment is the lifecycle owner, so emissions arrive only while it is started and
        // stop once it is destroyed.
        viewModel.attentionList.observe(this) {
            finishLoadData(it)
        }
    }

    override fun initRequestData() {
        val model = viewModel
        // Page is read here, before the coroutine starts, so a later onLoadMore or onRefresh
        // changing it cannot alter the request already launched.
        val currentPage = page
        // Running in the view model's scope lets the request outlive this fragment's view, until
        // the shared view model is cleared.
        model.viewModelScope.launch(Dispatchers.IO) {
            getFollowList(model, currentPage, 20)
        }
    }

    override fun createVB(): AttentionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_attention, null, false)
        val rvAttention = R.id.rv_attention
        // A missing rv_attention child fails at once with the resource name in the message.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, rvAttention)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(rvAttention)
            )
        // The inflated root must itself be the SmartRefreshLayout, which fills both the root and
        // smartRefresh slots of the binding. Any other root type throws ClassCastException here.
        val smartRefresh = view as SmartRefreshLayout
        return AttentionBinding(smartRefresh, recyclerView, smartRefresh)
    }

    override fun AttentionBinding.initView() {
        ARouter.getInstance()
        userOperateObserver = ARouter.getInstance().navigation(NIMUserOperateObserver::class.java) as NIMUserOperateObserver?
        adapter = AttentionAdapter() as BaseQuickAdapter<AttentionBean, *>
        rvAttention.layoutManager = LinearLayoutManager(context)
        rvAttention.adapter = adapter
        adapter?.addOnItemChildClickListener(R.id.imageView, ChildClickAction(1))
        adapter?.setOnItemClickListener(TaggedCallback(11, this@AttentionFragment) as BaseQuickAdapter.OnItemClickListener<AttentionBean>)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after a refresh to page 1, two load-mores request pages 2 and 3.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initRequestData()
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        // One listener registration covers both refresh and load-more, which is why this fragment
        // implements both callbacks.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this)
        return mBinding.smartRefresh
    }

    companion object {
        const val FIRST_PAGE = 0
    }
}
