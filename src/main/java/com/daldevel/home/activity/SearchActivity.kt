/*
 * Searches as the user types and shows the results in place of the search history.
 * SearchTextWatcher updates keyword and schedules a msgSearch message. SearchHandler then calls
 * search, which runs SearchRoomLambda on the IO dispatcher inside the view model's scope. The list
 * comes back through searchResultLiveData, whose observer hides the history panel (nestScroll) and
 * shows rvSearchList. keyword is the state these parts share: the result observer, the refresh
 * after a follow and the handler all check it before acting.
 */
package com.daldevel.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.TaggedCallback
import app.dynamic.comment.CommentChildClickListener
import app.home.adapter.HistoryAdapter
import app.home.adapter.SearchRoomAdapter
import app.home.callback.ItemClickListener
import app.home.callback.KpkSearchBaseActivity
import app.home.callback.SearchBackClick
import app.home.callback.SearchHistoryClearListener
import app.home.coroutines.SearchRoomLambda
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.SearchRoomBean
import com.daldevel.home.vm.SearchViewModel
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.invisible
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.MmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.ClearTextViewHolder
import java.lang.ref.WeakReference

/**
 * Each call builds a new SearchHandler bound to the given activity.
 */
class SearchViewModelProvider(private val activity: SearchActivity) :
    Function0<SearchActivity.SearchHandler> {
    /**
     * Used as the initializer of the lazy searchHandler, so the handler is built on first access.
     */
    override fun invoke(): SearchActivity.SearchHandler = SearchActivity.SearchHandler(activity)
}

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * Gives the activity's own store, so the view model lives as long as the activity and survives
     * configuration changes.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Gives the activity's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

/**
 * Gives the activity's default creation extras.
 */
class CreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}

/**
 * 搜索: users searched by nick or id as the input pauses for 800 ms. While the input is empty the
 * search history (MMKV "search_history", newest first, kept by the result click) shows instead.
 */
class SearchActivity : KpkSearchBaseActivity<ClearTextViewHolder, SearchViewModel>() {

    /**
     * Builds the model from the store, factory and extras the first time value is read. This is
     * how viewModels() works.
     */
    private val viewModelDelegate = ViewModelLazy(
        SearchViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    /**
     * viewModel and vm read the same lazy, so both return one instance.
     */
    val viewModel: SearchViewModel get() = viewModelDelegate.value
    val vm: SearchViewModel get() = viewModelDelegate.value

    /** The text searched last; the result click saves it into the history. */
    var keyword: String = ""
    /**
     * History is loaded from MMKV in initView and given to historyAdapter.
     */
    val historyList = ArrayList<String>()
    var historyAdapter: HistoryAdapter? = null
    var searchAdapter: SearchRoomAdapter? = null

    /**
     * The `what` code that SearchHandler acts on.
     */
    val msgSearch = 1
    /** Scroll past which s_2's listener shows the tab bar; 0 until first measured. */
    var scrollThreshold = 0
    lateinit var itemDecoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration
    /**
     * The handler is created on first use and is bound to this activity.
     */
    val searchHandler = lazy(SearchViewModelProvider(this))

    /**
     * Exposes the binding held by the base class.
     */
    fun requireBinding(): ClearTextViewHolder = mBinding

    override fun createVB(): ClearTextViewHolder = ClearTextViewHolder.inflate(layoutInflater)

    override fun ClearTextViewHolder.initView() {
        historyAdapter = HistoryAdapter()
        historyAdapter?.setOnItemClickListener(ItemClickListener(this@SearchActivity, 4))
        rvHistory.layoutManager = LinearLayoutManager(this@SearchActivity)
        rvHistory.adapter = historyAdapter
        searchAdapter = SearchRoomAdapter()
        // The adapter is cast so that TaggedCallback can handle the click.
        searchAdapter?.setOnItemClickListener { a, v, position ->
            @Suppress("UNCHECKED_CAST")
            TaggedCallback(4, this@SearchActivity).onItemClick(a as BaseQuickAdapter<Any, *>, v, position)
        }
        // Clicks on tv_attention in a result row go to CommentChildClickListener.
        searchAdapter?.addOnItemChildClickListener(
            R.id.tv_attention, CommentChildClickListener(this@SearchActivity, 4)
        )
        rvSearchList.layoutManager = LinearLayoutManager(this@SearchActivity)
        rvSearchList.adapter = searchAdapter
        // Entries are added to the list, which is not cleared first.
        historyList.addAll(MmkvUtils.getList(String::class.java, "search_history"))
        // An empty history shows the placeholder text instead of the list.
        if (historyList.isEmpty()) {
            tvNoSearchHistory.visible()
            rvHistory.gone()
        } else {
            tvNoSearchHistory.gone()
            rvHistory.visible()
            historyAdapter?.submitList(historyList)
        }
    }

    override fun initObserve() {
        mBinding.tvCancel.setOnClickListener(SearchBackClick(mBinding.tvCancel, this))
        mBinding.ivDeleteHistory.setOnClickListener(SearchHistoryClearListener(mBinding.ivDeleteHistory, this))
        val ivClear = mBinding.ivClear
        ivClear.setOnClickListener {
            val now = System.currentTimeMillis()
            // A click within 800 ms of the last accepted one is ignored, unless the view is
            // Checkable. For example, with clicks at 1000, 1500 and 1900 ms, only the first and
            // third clear the text (1900 − 1000 = 900 > 800).
            if (now - getClickTime(ivClear) > 800L || ivClear is Checkable) {
                setClickTime(now, ivClear)
                // Setting the text to empty fires both watchers below. This hides ivClear.
                mBinding.mSearch.setText("")
            }
        }
        // The watchers run in the order they are registered: first the search scheduling, then the
        // clear-button toggle.
        mBinding.mSearch.addTextChangedListener(SearchTextWatcher(this))
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The clear button keeps its space while hidden (invisible, not gone), so the
                // layout does not shift.
                if (s.isNullOrEmpty()) mBinding.ivClear.invisible() else mBinding.ivClear.visible()
            }
        })
        viewModel.searchResultLiveData.observe(this, Observer { list ->
            // A reply to a search the input has since left (emptied) is dropped.
            if (keyword.isEmpty()) return@Observer
            mBinding.nestScroll.gone()
            mBinding.rvSearchList.visible()
            // A null list shows an empty result.
            searchAdapter?.submitList(list.orEmpty())
        })
        // A follow from the result list (tv_attention) answers here; the results are asked again.
        viewModel.lazyLiveData.observe(this, Observer {
            dismissLoadDialog()
            // The loading dialog is closed before the refresh.
            if (keyword.isNotEmpty()) search(keyword)
        })
    }

    override fun initRequestData() {
    }

    fun search(key: String) {
        // The search runs on the IO dispatcher, off the main thread. It ends when the view model
        // is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { SearchRoomLambda(viewModel, key)() }
    }

    /**
     * Runs the search for the activity's keyword when the input has paused (SearchTextWatcher
     * posts msgSearch 800 ms after the last edit). Holds the activity weakly, so a pending message
     * keeps no finished activity alive.
     */
    class SearchHandler(activity: SearchActivity) : Handler(Looper.getMainLooper()) {
        private val activityRef = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            // If the activity has been collected, the message is dropped.
            val activity = activityRef.get() ?: return
            // keyword is read when the message is handled, so the latest text is searched. Other
            // `what` codes are ignored.
            if (msg.what == activity.msgSearch && activity.keyword.isNotEmpty()) {
                activity.search(activity.keyword)
            }
        }
    }
}
