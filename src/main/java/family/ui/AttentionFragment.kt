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
import router.ServiceLocator

@Route(path = "/me/attention")
class AttentionFragment : BaseListFragment<AttentionBean, AttentionBinding, BaseViewModel>() {
    var imObserver: NIMUserOperateObserver? = null
    /**
     * Scoped to the host activity, so the list survives fragment recreation and is shared with
     * other fragments of that activity.
     */
    private val viewModel: MeAFFModel by activityViewModels()

    override fun getEmptyText(): String {
        return "暂无关注哦！"
    }


    override fun getMViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initObserve() {
        viewModel.attentionList.observe(this) {
            finishLoadData(it)
        }
    }

    override fun initRequestData() {
        val model = viewModel
        // Copied before launch so a later page++ or reset cannot change which page this request
        // asks for.
        val currentPage = page
        // Runs off the main thread; results come back only through the attentionList LiveData
        // observed in initObserve.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.attentionList(currentPage, 20)
        }
    }

    override fun createVB(): AttentionBinding {
        // The layout root must be a SmartRefreshLayout, or the cast below throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_attention, null, false)
        val rvAttention = R.id.rv_attention
        // Fails fast with the resource name if the layout has no rv_attention.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, rvAttention)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(rvAttention)
            )
        // The root serves as both the binding root and its refresh layout.
        val smartRefresh = view as SmartRefreshLayout
        return AttentionBinding(smartRefresh, recyclerView, smartRefresh)
    }

    override fun AttentionBinding.initView() {
        ServiceLocator.getInstance()
        // Nullable cast, so a missing service leaves imObserver null; a service of another type
        // throws.
        imObserver = ServiceLocator.navigation(NIMUserOperateObserver::class.java) as NIMUserOperateObserver?
        mAdapter = AttentionAdapter()
        rvAttention.layoutManager = LinearLayoutManager(context)
        rvAttention.adapter = mAdapter
        mAdapter?.addAction(R.id.imageView, ChildClickAction(1))
        mAdapter?.onItemClickListener = TaggedCallback(11, this@AttentionFragment)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, so each load-more fetches the next page of 20.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        // This list requests pages from 1 upward.
        page = 1
        initRequestData()
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        mBinding.smartRefresh.z(this)
        return mBinding.smartRefresh
    }

    companion object {
        const val FIRST_PAGE = 0
    }
}
