package family.ui

import app.me.adapter.FamilySortAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.TaggedCallback
import com.daldevel.me.R
import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.vm.UnionSortVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import databinding.UnionSortBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnionSortFragment : BaseRefreshFragment<UnionSortBean.FamilyListBean, UnionSortBinding, UnionSortVM>() {
    var familyType: Int = 0
    var familyId: String = ""
    /**
     * Shared per activity: fragments with different familyType share this model but observe
     * different LiveData.
     */
    private val viewModel: UnionSortVM by activityViewModels()

    override fun createRefreshLayout(): SmartRefreshLayout {
        mBinding.smartRefresh.z(this)
        return mBinding.smartRefresh
    }

    /**
     * This list counts pages from 0, and onRefresh resets to the same index.
     */
    override fun getFirstPageIndex(): Int {
        return FIRST_PAGE
    }

    override fun getMViewModel(): UnionSortVM {
        return viewModel
    }

    override fun initObserve() {
        // familyType decides which LiveData is observed here and which request initRequestData
        // sends; both must read the same value or results never reach this list.
        if (familyType == 0) {
            getMViewModel().sortedUnions.observe(this) { item ->
                finishLoadData(item?.familyList)
            }
        } else {
            getMViewModel().filteredUnions.observe(this) { item ->
                finishLoadData(item?.familyList)
            }
        }
    }

    override fun initRequestData() {
        if (familyType == 0) {
            val model = getMViewModel()
            // Copied before launch so a later page++ or reset cannot change which page this
            // request asks for.
            val currentPage = page
            model.viewModelScope.launch(Dispatchers.IO) {
                model.familyList(currentPage)
            }
        } else {
            val model = getMViewModel()
            val currentPage = page
            model.viewModelScope.launch(Dispatchers.IO) {
                model.familyNewCreate(currentPage)
            }
        }

    }

    override fun createVB(): UnionSortBinding {
        val view = layoutInflater.inflate(R.layout.fragment_union_sort, null, false)
        val rvData = R.id.rv_data
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, rvData)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(rvData)
            )
        // The layout root must be a SmartRefreshLayout, or this cast throws ClassCastException.
        val smartRefresh = view as SmartRefreshLayout
        return UnionSortBinding(smartRefresh, recyclerView, smartRefresh)

    }

    override fun UnionSortBinding.initView() {
        page = FIRST_PAGE
        // A missing argument or key gives 0, which selects sortedUnions and familyList.
        familyType = arguments?.getInt("family_type", 0) ?: 0
        // The key is case-sensitive, so callers must pass exactly "family_Id".
        familyId = arguments?.getString("family_Id") ?: ""
        mAdapter = FamilySortAdapter()
        rvData.layoutManager = LinearLayoutManager(context)
        rvData.adapter = mAdapter
        mAdapter?.onItemClickListener = TaggedCallback(14, this@UnionSortFragment)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        page = FIRST_PAGE
        initRequestData()
    }


    companion object {
        const val FIRST_PAGE = 0
    }
}
