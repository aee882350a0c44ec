/*
 * Shows a paged, pull-to-refresh list of history records. The binding is built by hand from the
 * inflated layout. The refresh layout reports pull and load-more gestures back to this activity,
 * and each gesture adjusts the inherited page counter before requesting data. Loading runs on an
 * IO coroutine in the view model's scope. The view model's historyList LiveData then carries each
 * result back to finishLoadData on the main thread.
 */
package com.daldevel.home.activity

import app.home.adapter.PkHistoryAdapter2
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.callback.KpkHistoryBaseActivity
import binding.KpkHistoryBinding
import com.daldevel.home.R
import com.daldevel.home.vm.KPKHistoryVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.StatusBarUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.home.coroutines.KPKHistoryLoadJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.daldevel.home.bean.KPKHistoryBean

class KPKHistoryActivity : KpkHistoryBaseActivity<KpkHistoryBinding, KPKHistoryVM, KPKHistoryBean>() {

    /**
     * The view model is scoped to this activity's ViewModelStore and created with the default
     * factory on first access to value, so every use here shares one instance.
     */
    private val viewModelDelegate: Lazy<KPKHistoryVM> = ViewModelLazy(
        KPKHistoryVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /** Page number the base class starts from, captured before any load-more changes it. */
    private val firstPage = page

    override fun getEmptyText(): String {
        return "暂时没有厅pk历史哦"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initParams() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this, false)
    }

    /**
     * Each lookup stores its id before searching, so a missing view makes the thrown message name
     * the first absent one. All three views must exist, or no binding is returned.
     */
    override fun createVB(): KpkHistoryBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_kpkhistory, null, false)
        // Holds the id of the view being looked up, for the error message
        var id = R.id.app_tool_bar
        val appToolBar = ViewBindings.findChildViewById<AppToolBar>(view, id)
        if (appToolBar != null) {
            id = R.id.rv_list
            val rvList = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rvList != null) {
                id = R.id.swipe_refresh
                val swipeRefresh = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
                if (swipeRefresh != null) {
                    return KpkHistoryBinding(view as LinearLayout, rvList, appToolBar, swipeRefresh)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        // Registers this activity as the listener, so pull-down reaches onRefresh and pull-up
        // reaches onLoadMore.
        return mBinding.swipeRefresh.apply { setOnRefreshLoadMoreListener(this@KPKHistoryActivity) }
    }

    override fun initObserve() {
        viewModelDelegate.value.historyList.observe(this, Observer { list ->
            finishLoadData(list = list)
        })
    }

    override fun KpkHistoryBinding.initView() {
        mBinding.appToolBar.setOnBackBtnListener { finish() }
        adapter = PkHistoryAdapter2()
        mBinding.rvList.layoutManager = LinearLayoutManager(this@KPKHistoryActivity)
        mBinding.rvList.adapter = adapter
    }

    override fun initRequestData() {
        val viewModel = viewModelDelegate.value
        // The page is copied before launching, so the coroutine loads the page that was current at
        // request time even if a later gesture changes page before it runs.
        val pageNum = page
        viewModel.viewModelScope.launch(Dispatchers.IO) { KPKHistoryLoadJob.load(viewModel, pageNum) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the starting page. For example, if firstPage is 1 and two load-mores moved
        // page to 3, a refresh requests page 1 again.
        page = firstPage
        initRequestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        initRequestData()
    }
}
