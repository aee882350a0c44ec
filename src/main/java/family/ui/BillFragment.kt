/*
 * Shows a paged, pull-to-refresh list of bill records for one bill type and one selected date.
 * Refresh resets page to 1 and load-more increments it, and both then call initRequestData, which
 * runs BillRecordUrlCoroutine on the IO dispatcher with the current type, page and date. The
 * observer on billLiveData flattens each result into one list. On page 1 it replaces the adapter's
 * list, on later pages it appends, and it then updates the refresh layout's refresh and load-more
 * state. The bill type comes from the arguments that newInstance writes.
 */
package family.ui

import app.me.adapter.BillAdapter
import app.me.adapter.WithdrawBillAdapter
import app.coroutine.BillRecordUrlCoroutine
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.daldevel.me.bean.BillBean
import com.daldevel.me.databinding.FragmentBillBinding
import com.daldevel.me.vm.BillVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BillFragment : BaseBillListFragment<FragmentBillBinding, BillVM, BillBean>() {

    @JvmField
    var datePicker: MaterialDatePicker<Long>? = null
    /**
     * Stays 1 when the BILL_TYPE argument is missing or there are no arguments at all.
     */
    private var billType: Int = DEFAULT_VALUE
    /**
     * Starts at the moment the fragment is created, and DatePickedHandler overwrites it with the
     * picked selection.
     */
    var selectedDate: Long = System.currentTimeMillis()

    private val viewModel: BillVM by viewModels()

    override fun createVB(): FragmentBillBinding {
        return FragmentBillBinding.inflate(layoutInflater)
    }

    override val mViewModel: BillVM get() = viewModel

    override fun initObserve() {
        viewModel.billLiveData.observe(this) { data ->
            val items = ArrayList<BillBean>()
            // Each month's map values are collections that are concatenated in order, so two
            // months holding 8 and 12 entries give 20 items.
            data?.billList?.takeIf { it.isNotEmpty() }?.forEach { month -> month.values.forEach(items::addAll) }

            if (items.isEmpty()) {
                // An empty first page clears the list and stops further refreshing and loading.
                if (page == 1) {
                    adapter?.submitList(items)
                    adapter?.isStateViewEnable = true
                    refreshLayout.finishRefresh(false)
                    refreshLayout.setEnableLoadMore(false)
                    refreshLayout.setEnableRefresh(true)
                } else {
                    refreshLayout.finishLoadMore(false)
                }
            } else {
                if (page == 1) {
                    refreshLayout.finishRefresh(true)
                    refreshLayout.setEnableLoadMore(true)
                    adapter?.submitList(items)
                } else {
                    adapter?.addAll(items)
                }
                // A full page of 20 or more entries means more may follow.
                if (!data?.billList.isNullOrEmpty() && items.size >= 20) {
                    refreshLayout.finishLoadMore(true)
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initRequestData() {
        val vm = viewModel
        val type = billType
        // Copies the fields into locals so the background coroutine uses the values from this
        // call, even if page or selectedDate change before it runs.
        val pageIndex = page
        val date = selectedDate
        vm.viewModelScope.launch(Dispatchers.IO) {
            BillRecordUrlCoroutine(vm, type, pageIndex, date).exec()
        }
    }

    override fun FragmentBillBinding.initView() {
        billType = arguments?.getInt("BILL_TYPE", DEFAULT_VALUE) ?: DEFAULT_VALUE
        tvTime.text = SimpleDateFormat("yy年MM月dd日", Locale.getDefault()).format(Date(selectedDate))
        // Type 5 gets the withdraw adapter, and every other type gets BillAdapter configured with
        // the type.
        adapter = if (billType == 5) WithdrawBillAdapter() else BillAdapter(billType)
        val layoutManager = LinearLayoutManager(context)
        rvBill.layoutManager = layoutManager
        rvBill.adapter = adapter
        ivTimeSelect.setOnClickListener(DatePickerClickListener(ivTimeSelect, this@BillFragment, this))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The observer reads page again when data arrives, so this value decides whether the
        // result is appended or replaces the list.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initRequestData()
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        // Registers the fragment as the listener for both refresh and load-more, which routes them
        // to onRefresh and onLoadMore.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this)
        return mBinding.smartRefresh
    }

    /**
     * Passes a confirmed picker selection to handler; DatePickedHandler has the (Long) -> Unit
     * shape it expects.
     */
    class CallbackAdapter(private val handler: (Long) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Long> {
        override fun onPositiveButtonClick(selection: Long) {
            handler(selection)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 1

        fun newInstance(type: Int): BillFragment = BillFragment().apply {
            arguments = Bundle().apply {
                // initView reads this same key back, so the two strings must stay identical.
                putInt("BILL_TYPE", type)
            }
        }
    }
}
