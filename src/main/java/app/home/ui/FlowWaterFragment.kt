/*
 * Lists FlowWaterBean records for a chosen date and shows the total of their sumGold. initView
 * reads the type from arguments, wires the date icon to DateRangeClickListener and sets startTime
 * to now. initRequestData runs queryFlowWater with that time and type on the IO dispatcher.
 * initObserve replaces the adapter contents and the total whenever flowWaterLiveData emits.
 */
package app.home.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.adapter.FlowWaterAdapter
import app.home.coroutines.queryFlowWater
import com.daldevel.home.R
import com.daldevel.home.bean.FlowWaterBean
import com.daldevel.home.vm.RoomFlowWaterVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.FlowWaterBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class FlowWaterFragment : HiltDetailFragment<FlowWaterBinding, RoomFlowWaterVM>() {

    companion object {
        private const val FLOW_WATER_TYPE = "FLOW_WATER_TYPE"
    }

    private val viewModel: RoomFlowWaterVM by viewModels<RoomFlowWaterVM>()
    /**
     * Defaults to 1; initView replaces it with the FLOW_WATER_TYPE argument, or 1 if that is
     * absent.
     */
    private var flowType = 1
    @JvmField var startTime = 0L
    private var adapter: FlowWaterAdapter? = null
    /**
     * Synced to startTime in initView.
     */
    private val calendar = Calendar.getInstance()

    override fun createVB(): FlowWaterBinding {
        val view = layoutInflater.inflate(R.layout.fragment_flow_water, null, false)
        val llRootView = view as LinearLayout
        // 依次查找必需的子控件，缺失时报出第一个缺失的 id
        var missingId = R.id.iv_date
        // Same fail-fast lookup pattern: missingId names the first absent view. ll_date is only
        // checked for presence.
        run {
            val ivDate = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.ll_date
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.rv_view
            val rvView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.tv_promotion_item_time
            val tvTime = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_total
            val tvTotal = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            return FlowWaterBinding(llRootView, ivDate, rvView, tvTime, tvTotal)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override val mViewModel get() = viewModel

    override fun initObserve() {
        viewModel.flowWaterLiveData.observe(this) { hm ->
            adapter?.submitList(null)
            // orEmpty treats a null emission as an empty list, and the total then falls back to 0.
            // For example, sums 10 and 25 display 总计：35.
            adapter?.addAll(hm.orEmpty())
            (mBinding as FlowWaterBinding).tvTotal.text = "总计：" + (hm?.sumOf { it.sumGold } ?: 0)
        }
    }

    override fun initRequestData() {
        // startTime and flowType are read when the coroutine runs; before initView they are still
        // 0 and 1.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = { queryFlowWater(viewModel, startTime, flowType) }
        )
    }

    override fun FlowWaterBinding.initView() {
        val binding = this
        flowType = arguments?.getInt(FLOW_WATER_TYPE, 1) ?: 1
        binding.ivDate.setOnClickListener(DateRangeClickListener(binding.ivDate, this@FlowWaterFragment))
        val layoutManager = LinearLayoutManager(context)
        binding.rvView.layoutManager = layoutManager
        adapter = FlowWaterAdapter()
        binding.rvView.adapter = adapter
        // setEmptyView needs the adapter, so it must come after the adapter is created.
        setEmptyView()
        startTime = System.currentTimeMillis()
        calendar.timeInMillis = startTime
        // Shows startTime's date in yyyy年MM月dd日 form using the device locale.
        mBinding.tvPromotionItemTime.text =
            SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(startTime))
    }
    override fun setEmptyView() {
        // Inflated without a parent; its tv_no text is replaced with a flow-record message.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_no).text = "暂没有流水记录"
        adapter?.stateView = emptyView
    }

    private var resumed = false
    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
        }
    }
}
