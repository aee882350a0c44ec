/*
 * Shows a paged list of the user's fans, backed by the activity-scoped MeAFFModel. Refresh resets
 * page to 1 and load-more increments it; both launch FansListCoroutine on the IO dispatcher with a
 * page size of 20. Results come back through fansList into finishLoadData. Follow and unfollow
 * results come back through lazyLiveData, where they are re-posted on EventBus, shown as a toast,
 * and the matching row is redrawn.
 */
package family.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.me.R
import com.daldevel.me.bean.FansListBean
import com.daldevel.me.vm.MeAFFModel
import com.daldevel.me.databinding.FansBinding
import com.daldevel.yangyang.bean.PraiseBean
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.daldevel.yybase.utils.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.coroutine.FansListCoroutine
import app.ui.base.BaseListFragment
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.callback.ItemClickListener
import app.me.adapter.FansAdapter
import app.fragment.ChildClickAction
import app.dynamic.comment.CommentChildClickListener
import org.greenrobot.eventbus.EventBus

@Route(path = "/me/fans")
class FansFragment : BaseListFragment<FansBinding, MeAFFModel, FansListBean.FansInfo>() {
    /**
     * activityViewModels gives this fragment the same MeAFFModel instance as the host activity and
     * any other fragment that asks for it there, so the LiveData observed below is shared with
     * them.
     */
    override val mViewModel: MeAFFModel by activityViewModels()

    var userOperateObserver: NIMUserOperateObserver? = null

    override fun createVB(): FansBinding {
        return FansBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.fansList.observe(this, Observer<FansListBean?> {
            // A null bean is passed on as a null list.
            finishLoadData(it?.fansList)
        })

        mViewModel.lazyLiveData.observe(this, Observer<Any?> { value ->
            val data = value as PraiseBean?
            dissmissDiaog()
            if (data != null) {
                EventBus.getDefault().post(data)
                ToastUtils2.postToast(if (data.isPraise) "关注成功" else "取消关注成功")
                val items = adapter?.items
                // uid comes from a listed item, not from data, so it is null when no listed fan
                // has data.uid, and then no row is redrawn.
                val uid = items?.find { it.uid == data.uid }?.uid
                if (adapter != null && items != null && uid != null) {
                    // 查找对象
                    val index = items.indexOfFirst { it.uid == uid }
                    if (index >= 0) {
                        // Only rebinds the row; this observer does not change the item's data
                        // itself.
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        })
    }

    override fun initRequestData() {
        // mViewModel and page are copied into locals before launching, so the coroutine uses the
        // page value at call time even if onLoadMore changes page before it runs.
        val model = mViewModel
        val currentPage = page
        model.viewModelScope.launch(Dispatchers.IO) { FansListCoroutine(model, currentPage, 20).run() }
    }

    override fun FansBinding.initView() {

        userOperateObserver = ARouter.getInstance().navigation(NIMUserOperateObserver::class.java)

        rvFans.run {
            this.layoutManager = LinearLayoutManager(this@FansFragment.context)
            // The adapter is created and given no_data_layout as its state view before it is
            // attached to the RecyclerView; with no context, no state view is set.
            this@FansFragment.adapter = FansAdapter()
            this@FansFragment.context?.let {
                this@FansFragment.adapter?.setStateViewLayout(it, R.layout.no_data_layout)
            }
            this.adapter = this@FansFragment.adapter
        }
        adapter?.addOnItemChildClickListener(R.id.imageView, ChildClickAction(2))
        // Taps on attention_img go to CommentChildClickListener; the unchecked cast makes that
        // generic listener fit this adapter's FansInfo item type.
        adapter?.addOnItemChildClickListener(R.id.attention_img, CommentChildClickListener<FansListBean.FansInfo>(this@FansFragment, 7) as BaseQuickAdapter.OnItemChildClickListener<FansListBean.FansInfo>)
        adapter?.setOnItemClickListener(ItemClickListener(this@FansFragment, 13))
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        // This fragment is registered for both refresh and load-more callbacks, which drive page
        // below.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this)
        return mBinding.smartRefresh
    }

    override fun getEmptyText(): String {
        return "暂无粉丝关注您哦！"
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Example: after three load-mores page is 4; a refresh sets it back to 1 and asks for the
        // first 20 fans again.
        page = 1
        initRequestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        initRequestData()
    }
}
