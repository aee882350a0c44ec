/*
 * Shows the room's online members in a bottom sheet with pull-to-refresh and load-more paging.
 * Each refresh or load-more adjusts the page counter and launches FetchRoomMembersTask on IO.
 * Results come back through the member list LiveData of the activity-scoped MicroRoomVM. Its
 * observer stops the refresh or load animation and then replaces or appends the adapter items,
 * depending on whether page is INITIAL_PAGE. Row taps are forwarded to memberClickListener.
 */
package room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.adapter.OnlineUserAdapter
import app.home.coroutines.FetchRoomMembersTask
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.home.socket.IMChatRoomMember
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yybase.utils.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ScreenUtils
import ui.dynamic.VariantBinding

class OnlineUserDialog : DialogFragment() {
    /**
     * Shared by the refresh listener, loadUsers and the observer; INITIAL_PAGE means a result
     * replaces the list instead of extending it.
     */
    private var page = INITIAL_PAGE

    var adapter: OnlineUserAdapter? = null

    private lateinit var binding: VariantBinding


    private val viewModel: MicroRoomVM by activityViewModels()

    companion object{
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.sheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each required child is looked up in order and its id kept in missingId, so the exception
        // below names the first view not found; e.g. if rv_data is absent, the message names
        // rv_data.
        val view = layoutInflater.inflate(R.layout.dialog_online_user, container, false)
        var missingId = R.id.iv_back
        val backView = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (backView != null) {
            missingId = R.id.rv_data
            val dataView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (dataView != null) {
                missingId = R.id.smart_refresh
                val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, missingId)
                if (refreshLayout != null) {
                    // VariantBinding keeps the back button, list and refresh layout in first,
                    // second and third, and later code casts second and third back to those types.
                    binding = VariantBinding(view as RelativeLayout, backView, dataView, refreshLayout, 2)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val displayMetrics = ScreenUtils.getDisplayMetrics()
                // The sheet is 70% of the screen height, e.g. 2000 px gives a 1400 px window
                // anchored to the bottom.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (displayMetrics.heightPixels * 0.7).toInt())
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getMemberList().observe(this){
            // Any running refresh or load-more animation is stopped before the data is looked at,
            // checked once by the layout's state and again by page.
            if ((binding.third as SmartRefreshLayout).state == RefreshState.Refreshing) {
                (binding.third as SmartRefreshLayout).finishRefresh(true)
            }
            if ((binding.third as SmartRefreshLayout).state == RefreshState.Loading){
                (binding.third as SmartRefreshLayout).finishLoadMore(true)
            }
            if (page  == INITIAL_PAGE) {
                (binding.third as SmartRefreshLayout).finishRefresh( true)
            }else{
                (binding.third as SmartRefreshLayout).finishLoadMore( true)
            }
            // A null or empty list is treated as an error and leaves the adapter content as it
            // was.
            if (it.isNullOrEmpty()){
                ToastUtils2.postToast("发生错误，请稍后重试")
            }else{
                // The initial page replaces the whole list and any later page appends, e.g. page 2
                // adds its members after those of pages 0 and 1.
                if (page == INITIAL_PAGE) {
                    adapter?.submitList(it)
                }else {
                    adapter?.addAll(it)
                }
            }
        }
        val backView = binding.first
        backView.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val now = System.currentTimeMillis()
            // Checkable views skip the interval check.
            if (now - getClickTime(backView) > 800L || backView is Checkable) {
                setClickTime(now, backView)
                dismiss()
            }
        }

        (binding.third as SmartRefreshLayout).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets the counter, so the next result replaces the list.
                page = INITIAL_PAGE
                loadUsers()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more advances page before fetching, so the observer sees a non-initial page
                // and appends.
                page++
                loadUsers()
            }

        })


        adapter = OnlineUserAdapter().apply {
            setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<IMChatRoomMember> {
                override fun onClick(adapter: BaseQuickAdapter<IMChatRoomMember, *>, view: View, position: Int) {
                    // The tapped member is read from the adapter's own items by position; nothing
                    // happens when memberClickListener is null.
                    val user = adapter.items[position]
                    memberClickListener?.invoke(user)
                }
            })
        }
        (binding.second as RecyclerView).adapter = adapter
        (binding.second as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        val emptyView = layoutInflater.inflate(com.daldevel.yangyang.R.layout.layout_empty,null)
        val tvnum = emptyView.findViewById<TextView>(com.daldevel.yangyang.R.id.tv_no)
        tvnum.text = "暂没有在线人数"
        // With the state view enabled, the adapter shows this empty view while it has no items.
        adapter?.stateView = emptyView
        adapter?.isStateViewEnable = true



        // The first fetch uses the current page, which is INITIAL_PAGE on first creation.
        loadUsers()
    }


    @JvmField var memberClickListener :((IMChatRoomMember)->Unit)? = null

    private fun loadUsers() {
        // page is copied before launching, so the IO task uses the value at call time even if a
        // later refresh or load-more changes page.
        val currentPage = page

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            FetchRoomMembersTask(viewModel, currentPage).run()
        }
    }


}
