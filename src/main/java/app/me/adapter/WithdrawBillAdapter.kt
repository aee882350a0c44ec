/*
 * Binds BillBean withdrawal records into adapter_bills_withdra rows showing the record time, bill
 * status and amount. Like BillAdapter, it inflates the layout and its view binding once per
 * holder.
 */
package app.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.databinding.AdapterBillsWithdraBinding
import com.daldevel.me.R
import com.daldevel.me.bean.BillBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WithdrawBillAdapter : BaseQuickAdapter<BillBean, WithdrawBillAdapter.WithdrawBillViewHolder>() {

	override fun onCreateViewHolder(
		context: Context,
		parent: ViewGroup,
		viewType: Int
	) = WithdrawBillViewHolder(parent)

	override fun onBindViewHolder(
		holder: WithdrawBillViewHolder,
		position: Int,
		item: BillBean?
	) {
		item ?: return
		val binding = holder.binding
		// Uses the same month-day and 24-hour format as BillAdapter, for example 03月05日 14:07.
		binding.titleText.text = SimpleDateFormat(
			"MM月dd日 HH:mm",
			Locale.getDefault()
		).format(Date(item.recordTime))
		binding.thirdView.text = item.billStatus
		// Prefixes the amount with a plus sign, so a money of 50 shows as +50.
		binding.firstView.text = "+${item.money}"
	}

	class WithdrawBillViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
		LayoutInflater.from(parent.context)
			.inflate(R.layout.adapter_bills_withdra, parent, false)
	) {
		val binding = AdapterBillsWithdraBinding.bind(itemView)
	}
}
