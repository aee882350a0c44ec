/*
 * Shows a family's equity items in a four-column grid. initView reads the "familyId" argument and
 * attaches an EquityAdapter. initRequestData runs EquityListLoader on the activity-scoped
 * UnionInfoVM with Dispatchers.IO. initObserve feeds each equityData value's levelRightsList to
 * the adapter and its levelPic to the optional callback.
 */
package family.ui

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import app.me.adapter.EquityAdapter
import app.coroutine.EquityListLoader
import base.BaseViewModel
import callback.EquityCallback
import com.daldevel.me.R
import com.daldevel.me.vm.UnionInfoVM
import databinding.FragmentFamilyEquityBinding

class FamilyEquityFragment : BaseEquityFragment<FragmentFamilyEquityBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Set only in initView, so initRequestData run before it would load with an empty id.
     */
    private var familyId: String = ""

    private var adapter: EquityAdapter? = null

    var callback: EquityCallback? = null
    private val viewModel by activityViewModels<UnionInfoVM>()

    override fun createVB(): FragmentFamilyEquityBinding {
        val view = layoutInflater.inflate(R.layout.fragment_family_equity, null, false)
            ?: throw NullPointerException("rootView")
        // The inflated root itself is the RecyclerView, so it fills both binding slots.
        val recyclerView = view as RecyclerView
        return FragmentFamilyEquityBinding(recyclerView, recyclerView)
    }

    override val mViewModel: BaseViewModel
        get() = viewModel

    override fun FragmentFamilyEquityBinding.initView() {
        val binding = this
        familyId = arguments?.getString("familyId").orEmpty()

        binding.recyclerView.apply {
            layoutManager = QuickGridLayoutManager(requireContext(), 4)
            adapter = EquityAdapter().also {
                // Inside apply, adapter names the RecyclerView's property, so the fragment's own
                // field is set through the qualified this.
                this@FamilyEquityFragment.adapter = it
            }
        }

    }

    override fun initRequestData() {
        val loader = EquityListLoader(viewModel, familyId)
        viewModel.viewModelScope.launch(Dispatchers.IO) { loader.load() }
    }

    override fun initObserve() {
        // Observed with the fragment as lifecycle owner. A null value passes a null list to the
        // adapter and a null picture to the callback.
        viewModel.equityData.observe(this) {
            adapter?.submitList(it?.levelRightsList)
            callback?.showLevelPic(it?.levelPic)
        }
    }


}
