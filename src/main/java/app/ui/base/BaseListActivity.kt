/*
 * Base for paged list screens that pairs an adapter with a pull-to-refresh layout. Subclasses
 * supply the layout, set adapter and page, and pass each response to finishLoadData. That method
 * compares page with getFirstPageIndex to replace the list on refresh or append on load-more.
 * initViews only attaches the empty view if adapter is already set.
 */
package app.ui.base

import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import base.BaseViewModel
import com.daldevel.yangyang.R
import com.daldevel.yangyang.bean.BaseAdapterBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseListActivity<VB : ViewBinding, VM : BaseViewModel, VA : BaseAdapterBean> :
    BaseActivity<VB, VM>(), OnRefreshLoadMoreListener {

    @JvmField var adapter: BaseQuickAdapter<VA, *>? = null
    var page: Int = 1

    /**
     * Built on first access through createRefreshLayout, so that method is called only once.
     */
    private val refreshLayout: SmartRefreshLayout by lazy {
        createRefreshLayout()
    }

    /**
     * 抽象方法需子类实现 给refreshLayout 赋值
     */
    open abstract fun createRefreshLayout(): SmartRefreshLayout

    /**
     * 开始第一页
     */
    open fun getFirstPageIndex(): Int = 1

    /**
     * 空布局 提示文字信息
     */
    open fun getEmptyText(): String = ""

    /**
     * 初始化控件
     */
    final override fun initViews() {
        //设置空视图
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        if ((getEmptyText().isNotEmpty())) {
            emptyView.findViewById<TextView>(R.id.tv_no).text = getEmptyText()
        }
        adapter?.stateView = emptyView
    }

    fun finishLoadData(pageSize: Int = 20, list: List<VA>?) {
        // An empty first page shows the empty view and turns load-more off. An empty later page
        // only ends the load-more as failed.
        if (list.isNullOrEmpty()){
            if (page == getFirstPageIndex()) {
                adapter?.isStateViewEnable = true
                adapter?.submitList(null)
                refreshLayout?.finishRefresh(false)
                refreshLayout?.setEnableLoadMore(false)
                refreshLayout?.setEnableRefresh(true)
            } else {
                refreshLayout?.finishLoadMore(false)
            }
        }else{
            if (page == getFirstPageIndex()) {
                refreshLayout?.finishRefresh(true)
                refreshLayout?.setEnableLoadMore(true)
                adapter?.submitList(list)
            }else{
                adapter?.addAll(list)
            }
            // With the default pageSize of 20, a page of 15 items means nothing is left, so
            // load-more is closed for good. A full page of 20 allows another load.
            if (list.size < pageSize) {
                //是否全部加载完毕
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout?.finishLoadMore(true)
            }
        }
    }

}
