/*
 * Shows a paged, pull-to-refresh list of dynamic posts backed by DynamicVM. initRequestData sends
 * the current type, page and uid, and LiveData observers then fill, prune or patch the adapter.
 * initView must run first, because it reads the arguments and creates the adapter that the
 * observers and click handlers use.
 */
package app.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.DynamicAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.dynamic.bean.DynamicItemBean
import com.daldevel.dynamic.vm.DynamicVM
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.dynamic.delDynamic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.dynamic.FragmentDynamicItemBinding

/**
 *@Discription: 动态列表
 */
@Route(path = "/dynamic/dynamic/item")
class DynamicItemFragment : BaseInjectListFragment<FragmentDynamicItemBinding, DynamicVM, DynamicItemBean>() {

    override val mViewModel: DynamicVM by viewModels()

    /**
     * List kind sent to getDynamicList; 2 selects the followed-posts empty text, and any other
     * value selects the general one.
     */
    private var type: Int = 1
    /**
     * Owner filter sent with each request; it stays 0 when no UID argument is given.
     */
    private var uid: Long = 0

    override fun initObserve() {
        mViewModel.dynamicItems
            .observe(this) { response ->
                finishLoadData(response)
            }
        // Each emitted id removes the matching row; an unknown id, or a missing adapter, ends the
        // observer early through takeIf and return@observe.
        mViewModel.commentCountLive.observe(this) { dynamicId ->
            val index = adapter?.items?.indexOfFirst { it.dynamicId == dynamicId }?.takeIf { it >= 0 } ?: return@observe
            adapter?.removeAt(index)
        }
        mViewModel.likeResult.observe(this) { response ->
            val index = adapter?.items?.indexOfFirst { it.dynamicId == response.dynamicId }?.takeIf { it >= 0 } ?: return@observe
            // Patches the row in place instead of reloading: with isLike now true and likeCount 4
            // the row shows 5, and unliking at 5 gives 4.
            adapter!!.items[index].apply {
                isLike = response.isLike
                likeCount = if (response.isLike) {
                    likeCount.inc()
                } else {
                    likeCount.dec()
                }
            }
            adapter?.notifyItemChanged(index, "update_like")
        }
    }

    override fun createVB(): FragmentDynamicItemBinding {
        return FragmentDynamicItemBinding.inflate(layoutInflater)
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
       // The fragment itself serves as both refresh and load-more listener, so pulls route to
       // onRefresh and onLoadMore.
       return mBinding.smartRefresh.apply {
            setOnRefreshLoadMoreListener(this@DynamicItemFragment)
        }
    }

    override fun getFirstPageIndex(): Int {
        // Pages are zero-based; onRefresh resets to 0 to match.
        return 0
    }

    override fun initRequestData() {
        mViewModel.getDynamicList(type, page, uid)
    }

    // Load the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so initRequestData fetches the following page.
        page++
        initRequestData()
    }

    // Reload from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        initRequestData()
    }

    override fun FragmentDynamicItemBinding.initView() {
        page = getFirstPageIndex()
        // Bundle.getInt gives 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        type = arguments?.getInt("TYPE") ?: 1
        uid = arguments?.getLong("UID") ?: 0
        adapter = DynamicAdapter()

        rvDynamic.apply {
            val layoutManager = LinearLayoutManager(this@DynamicItemFragment.context)
            setLayoutManager(layoutManager)
            setAdapter(this@DynamicItemFragment.adapter)
        }
        adapter?.apply {
            addOnItemChildClickListener(com.daldevel.dynamic.R.id.tv_like, dynamicLikeClick(this))
            addOnItemChildClickListener(com.daldevel.dynamic.R.id.tv_msg, queryDynamicComment(this))
            addOnItemChildClickListener(com.daldevel.dynamic.R.id.tv_del, delDynamic(this))
            addOnItemChildClickListener(com.daldevel.dynamic.R.id.tv_zb, showImage(this))
            addOnItemChildClickListener(com.daldevel.dynamic.R.id.tv_more, showMore(this))
            addOnItemChildClickListener(com.daldevel.dynamic.R.id.fl_avatar, openUser(this))
        }
        ivPublish.setOnClickListener(DynamicOpenClickListener(ivPublish, this@DynamicItemFragment))
    }

    private fun queryDynamicComment(adapter: BaseQuickAdapter<DynamicItemBean, *>) =
        doAction(adapter) { position ->
            openQueryDynamicComment(position, adapter, this@DynamicItemFragment)
        }

    /**
     * Requests the opposite of the row's current like state; the row changes only when likeResult
     * reports back.
     */
    private fun dynamicLikeClick(adapter: BaseQuickAdapter<DynamicItemBean, *>) =
        doAction(adapter) { position ->
            mViewModel.dynamicLike(adapter.items[position].dynamicId, !adapter.items[position].isLike)
        }

    /**
     * Gated by doIfIsSelf; the delete runs on Dispatchers.IO in viewModelScope, so it is not
     * cancelled when the fragment's view goes away.
     */
    private fun delDynamic(adapter: BaseQuickAdapter<DynamicItemBean, *>) =
        doIfIsSelf(adapter) { position ->
            mViewModel.viewModelScope.launch(Dispatchers.IO) { mViewModel.delDynamic(adapter.items[position].dynamicId) }
        }

    private fun showImage(adapter: BaseQuickAdapter<DynamicItemBean, *>) = doAction(adapter) { position ->
        openDynamicDetail(position, this@DynamicItemFragment)
    }

    /**
     * Posts owned by the current user also pass a DynamicLikeAction, which deletes the post, to
     * showInfoMore; other posts get the plain call.
     */
    private fun showMore(adapter: BaseQuickAdapter<DynamicItemBean, *>) = doAction(adapter) { position ->
        if (mViewModel.isMy(adapter.items[position].uid)) {
            showInfoMore(
                adapter.items[position],
                this@DynamicItemFragment,
                DynamicLikeAction(this@DynamicItemFragment, adapter, position)
            )
        } else {
            showInfoMore(adapter.items[position], this@DynamicItemFragment)
        }
    }

    override fun getEmptyText(): String {
        return if (type == 2) {
            "暂没有关注的动态哦"
        } else {
            "暂没有动态数据，快发一条吧~"
        }
    }

}
