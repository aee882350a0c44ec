/*
 * Shows a user's gift wall as a three-column grid. initView creates the adapter, initObserve
 * pushes each list from giftWallLiveData into it, and initRequestData runs GiftWallJob on the IO
 * dispatcher to fill that LiveData. The adapter is nullable, so a list that arrives before
 * initView has run is dropped.
 */
package app.home.ui

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.GiftWallGridAdapter
import app.home.coroutines.GiftWallJob
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.daldevel.home.R
import com.daldevel.home.vm.UGiftVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.RecyclerPairBinding

class GiftFragment : HiltListFragment<RecyclerPairBinding, UGiftVM>() {

    private var adapter: GiftWallGridAdapter? = null

    private val viewModel: UGiftVM by viewModels()

    override fun createVB(): RecyclerPairBinding {
        // The layout's root must be a RecyclerView, or the cast throws. The same view fills both
        // binding slots.
        val rootView = layoutInflater.inflate(R.layout.fragment_gift, null, false)
            ?: throw NullPointerException("rootView")
        val recyclerView = rootView as RecyclerView
        return RecyclerPairBinding(recyclerView, recyclerView)
    }

    override val mViewModel: UGiftVM
        get() = viewModel

    override fun initObserve() {
        viewModel.giftWallLiveData.observe(this) { list ->
            adapter?.submitList(list)
        }
    }

    override fun initRequestData() {
        // Without a "UserId" argument the job gets 0. requireArguments() throws if the fragment
        // has no arguments at all.
        val userId = requireArguments().getLong("UserId", 0L)
        // The job runs in the ViewModel's scope, so it ends with the ViewModel and not with the
        // fragment's view.
        viewModel.viewModelScope.launch(Dispatchers.IO) { GiftWallJob(this@GiftFragment.viewModel, userId, 2).run() }
    }

    override fun RecyclerPairBinding.initView() {
        mBinding.bottomList.layoutManager = QuickGridLayoutManager(requireContext(), 3)
        adapter = GiftWallGridAdapter(emptyList())
        mBinding.bottomList.adapter = adapter
    }

    /**
     * The inflated empty layout becomes the adapter's state view.
     */
    override fun setEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        adapter?.stateView = emptyView
        adapter?.isStateViewEnable = true
    }

}
