/*
 * Searches as the user types and shows matches either in a list or in a no-data panel. Text
 * changes feed a main-thread handler that debounces input, and only that handler launches the
 * search on an IO coroutine in the view model's scope. Results arrive through the view model's
 * searchResults LiveData, whose observer switches between the list and the empty panel. Nothing is
 * requested until the user types. The clear button empties the field, which runs the same text
 * watcher path.
 */
package com.daldevel.home.activity

import com.chad.library.adapter4.BaseQuickAdapter
import app.home.adapter.UserSearchAdapter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.callback.KpkSearchBaseActivity
import app.callback.TaggedCallback
import binding.KpkSearchBinding
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.home.vm.KPKSearchVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.invisible
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.StatusBarUtils
import app.home.coroutines.searchRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class KPKSearchActivity : KpkSearchBaseActivity<KpkSearchBinding, KPKSearchVM>() {

    private val viewModelDelegate = ViewModelLazy(
        KPKSearchVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Created in initView. The results observer submits lists to it, and while it is null the
     * submit is simply skipped.
     */
    var adapter: UserSearchAdapter? = null

    /**
     * Built on first access, which is the first text change, so no handler exists until the user
     * types.
     */
    private val handler = lazy { SearchHandler(this) }


    override fun initParams() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this, false)
    }

    override fun createVB(): KpkSearchBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_kpk_search, null, false)
        // Holds the id of the view being looked up, for the error message
        var id = R.id.app_tool_bar
        val appToolBar = ViewBindings.findChildViewById<AppToolBar>(view, id)
        if (appToolBar != null) {
            id = R.id.et_search
            val etSearch = ViewBindings.findChildViewById<EditText>(view, id)
            if (etSearch != null) {
                id = R.id.iv_clear
                val ivClear = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivClear != null) {
                    id = R.id.ll_no_data
                    val llNoData = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (llNoData != null) {
                        id = R.id.no_data_text
                        // This view is only checked for presence and is not passed to the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = R.id.rv_data
                            val rvData = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (rvData != null) {
                                return KpkSearchBinding(view as LinearLayout, appToolBar, etSearch, ivClear, llNoData, rvData)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initRequestData() {

    }

    override fun initObserve() {
        mBinding.appToolBar.setOnBackBtnListener { finish() }
        val ivClear = mBinding.ivClear
        // Setting empty text here triggers afterTextChanged, which hides this button and cancels
        // any pending search without posting a new one.
        ivClear.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - getClickTime(ivClear) > 800L || ivClear is Checkable) {
                setClickTime(currentTimeMillis, ivClear)
                mBinding.etSearch.setText("")
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBinding.ivClear.invisible()
                } else {
                    mBinding.ivClear.visible()
                }
                // Search only after typing has paused for 800 ms
                handler.value.removeMessages(0)
                val s1 = s.toString()
                // Empty text posts nothing, so clearing the field leaves the last results on
                // screen.
                if (s1.isNotEmpty()) {
                    val obtain = Message.obtain()
                    obtain.obj = s1
                    handler.value.sendMessageDelayed(obtain, 800L)
                }
            }

        })
        // Runs on the main thread for each new result. A null or empty list hides the RecyclerView
        // without clearing the adapter, so the old rows are replaced only by the next non-empty
        // result.
        viewModelDelegate.value.searchResults.observe(this, Observer { list ->
            if (list.isNullOrEmpty()){
                //没找到
                mBinding.llNoData.visible()
                mBinding.rvData.gone()
            }else{
                //有数据
                mBinding.llNoData.gone()
                mBinding.rvData.visible()
                adapter?.submitList(list)
            }
        })
    }

    override fun KpkSearchBinding.initView() {
        adapter = UserSearchAdapter()
        // Each click forwards the adapter, view and position to a new TaggedCallback built with
        // tag 2 and this activity. The adapter is cast unchecked to BaseQuickAdapter<Any, *>.
        adapter?.setOnItemClickListener { a, v, position ->
            TaggedCallback(2, this@KPKSearchActivity).onItemClick(a as BaseQuickAdapter<Any, *>, v, position)
        }
        mBinding.rvData.layoutManager = LinearLayoutManager(this@KPKSearchActivity)
        mBinding.rvData.adapter = adapter
    }

    /**
     * Runs on the main looper and holds the activity only weakly, so a message delivered after the
     * activity has been collected is dropped. Each message's obj is the non-empty query string
     * posted by afterTextChanged.
     */
    class SearchHandler(obj: KPKSearchActivity) : Handler(Looper.getMainLooper()) {
        private val activityRef = WeakReference(obj)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            activity?.let {
                val s = msg.obj as String
                val viewModel = activity.viewModelDelegate.value
                // The search runs off the main thread and is tied to the view model's scope, so it
                // is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.searchRoom(s) }
            }
        }
    }
}
