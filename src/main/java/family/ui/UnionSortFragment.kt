/*
 * Lists family unions in pages with pull-to-refresh and load-more, drawing on one of two sources
 * chosen by the family_type argument. Type 0 observes sortedUnions and fetches with familyList,
 * and any other value observes filteredUnions and fetches with framilyNewCrateList. Both fetches
 * run on the IO dispatcher in the activity-shared UnionSortVM's scope, and each emission's
 * familyList goes to finishLoadData. Paging starts at 0, and initView must read the arguments
 * before the branches on familyType run.
 */
package family.ui

import app.me.adapter.FamilySortAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.TaggedCallback
import app.coroutine.familyList
import app.coroutine.framilyNewCrateList
import app.ui.base.BaseListFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.R
import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.vm.UnionSortVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import databinding.UnionSortBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnionSortFragment : BaseListFragment<UnionSortBinding, UnionSortVM, UnionSortBean.FamilyListBean>() {
    /**
     * 0 selects the sorted source and any other value selects the filtered one. It is set from the
     * arguments in initView.
     */
    var familyType: Int = 0
    /**
     * Read from the family_Id argument and left empty when that argument is absent.
     */
    var familyId: String = ""
    private val viewModel: UnionSortVM by activityViewModels()

    override fun createRefreshLayout(): SmartRefreshLayout {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this)
        return mBinding.smartRefresh
    }

    /**
     * Matches the 0 that initView and onRefresh assign to page, so the base class and this
     * fragment agree on where paging starts.
     */
    override fun getFirstPageIndex(): Int {
        return FIRST_PAGE
    }

    override val mViewModel: UnionSortVM
        get() = viewModel

    override fun initObserve() {
        // If this runs before initView has read the arguments, familyType is still 0 and the
        // sorted source is observed whatever was passed.
        if (familyType == 0) {
            // A null emission reaches finishLoadData as null through the safe call.
            mViewModel.sortedUnions.observe(this) { item ->
                finishLoadData(item?.familyList)
            }
        } else {
            mViewModel.filteredUnions.observe(this) { item ->
                finishLoadData(item?.familyList)
            }
        }
    }

    override fun initRequestData() {
        if (familyType == 0) {
            val model = mViewModel
            // Page is captured before launch so later paging changes cannot affect a request
            // already in flight.
            val currentPage = page
            model.viewModelScope.launch(Dispatchers.IO) {
                model.familyList(currentPage)
            }
        } else {
            val model = mViewModel
            val currentPage = page
            model.viewModelScope.launch(Dispatchers.IO) {
                model.framilyNewCrateList(currentPage)
            }
        }

    }

    override fun createVB(): UnionSortBinding {
        val view = layoutInflater.inflate(R.layout.fragment_union_sort, null, false)
        val rvData = R.id.rv_data
        // A missing rv_data child fails at once with the resource name in the message.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, rvData)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(rvData)
            )
        // The layout root must be the SmartRefreshLayout, which serves as both binding root and
        // refresh layout. Any other root type throws ClassCastException.
        val smartRefresh = view as SmartRefreshLayout
        return UnionSortBinding(smartRefresh, recyclerView, smartRefresh)

    }

    override fun UnionSortBinding.initView() {
        // Paging restarts at FIRST_PAGE whenever the view is set up again.
        page = FIRST_PAGE
        // A missing bundle or missing key yields 0, which selects the sorted source.
        familyType = arguments?.getInt("family_type", 0) ?: 0
        familyId = arguments?.getString("family_Id") ?: ""
        adapter = FamilySortAdapter()
        rvData.layoutManager = LinearLayoutManager(context)
        rvData.adapter = adapter
        adapter?.setOnItemClickListener(TaggedCallback(14, this@UnionSortFragment) as BaseQuickAdapter.OnItemClickListener<UnionSortBean.FamilyListBean>)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after a refresh to page 0, two load-mores request pages 1 and 2.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only page is reset here; familyType is kept, so a refresh reloads from the same source.
        page = FIRST_PAGE
        initRequestData()
    }


    companion object {
        const val FIRST_PAGE = 0
    }
}
