/*
 * Fragment counterpart of the paged list base: subclasses supply the refresh layout and adapter
 * and call finishLoadData with each page of results. page decides whether results replace the list
 * or are appended. setEmptyView attaches the empty-state view only when adapter is already set.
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

abstract class BaseListFragment<VB : ViewBinding, VM : BaseViewModel, VA : BaseAdapterBean> :
    BaseFragment<VB, VM>(), OnRefreshLoadMoreListener {

    var adapter: BaseQuickAdapter<VA, *>? = null

    var page: Int = 1

    /**
     * Built once, on first access, by createRefreshLayout.
     */
    val refreshLayout: SmartRefreshLayout by lazy {
        createRefreshLayout()
    }

    /**
     * 空布局 提示文字信息
     */
    open fun getEmptyText(): String = ""

    /**
     * 抽象方法需子类实现 给refreshLayout 赋值
     */
    open abstract fun createRefreshLayout(): SmartRefreshLayout

    final override fun setEmptyView() {
        //设置空视图
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        if ((getEmptyText().isNotEmpty())) {
            emptyView.findViewById<TextView>(R.id.tv_no).text = getEmptyText()
        }
        adapter?.stateView = emptyView
    }

    /**
     * 开始第一页
     */
    open fun getFirstPageIndex(): Int = 1

    fun finishLoadData(list: List<VA>?) {
        if (list.isNullOrEmpty()){
            // On the first page, an empty result clears the list, shows the empty view and
            // disables load-more while keeping pull-to-refresh on.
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
            // The page size here is fixed at 20. A page of 12 items ends load-more with no more
            // data, while exactly 20 leaves load-more open.
            if (list.size < 20) {
                //是否全部加载完毕
                refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout?.finishLoadMore(true)
            }
        }
    }
}
