/*
 * Binds BillBean records into rows of the adapter_bill layout, and the constructor's type decides
 * which views a row shows and which bean fields fill them. onCreateViewHolder inflates the layout
 * and its view binding once per holder. onBindViewHolder then writes the chosen fields and a
 * formatted record time, and loads giftPict into chaImageTwo for every type.
 */
package app.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.databinding.AdapterBillBinding
import com.daldevel.me.R
import com.daldevel.me.bean.BillBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import app.util.click.ImageLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * type is fixed for the adapter's lifetime, so every reused holder goes through the same branch
 * and the visibility changes made there never need undoing. Any value other than 1, 2, 4 or 6 sets
 * no text and only loads the logo.
 */
class BillAdapter(val type: Int) : BaseQuickAdapter<BillBean, BillAdapter.BillViewHolder>() {

	override fun onCreateViewHolder(
		context: Context,
		parent: ViewGroup,
		viewType: Int
	) = BillViewHolder(parent)

	override fun onBindViewHolder(
		holder: BillViewHolder,
		position: Int,
		item: BillBean?
	) {
		item ?: return
		val binding = holder.binding
		when (type) {
			1 -> {
				binding.avatarView.gone()
				binding.nickLayout.gone()
				binding.genderImage.text = item.giftName
				binding.nickText.text = item.targetNick
				binding.numberText.text=item.goldNum
				// Formats the record time as two-digit month and day with the 月 and 日 suffixes
				// plus 24-hour time, for example 03月05日 14:07. A new formatter is built on each
				// bind.
				binding.chaValueText.text = SimpleDateFormat(
					"MM月dd日 HH:mm",
					Locale.getDefault()
				).format(Date(item.recordTime))
			}
			// Writes the same views from the same fields as type 1.
			2 -> {
				binding.avatarView.gone()
				binding.nickLayout.gone()
				binding.genderImage.text = item.giftName
				binding.nickText.text = item.targetNick
				binding.numberText.text=item.goldNum
				binding.chaValueText.text = SimpleDateFormat(
					"MM月dd日 HH:mm",
					Locale.getDefault()
				).format(Date(item.recordTime))
			}
			4 -> {
				binding.chaImageTwo.gone()
				binding.genderImage.gone()
				binding.nickText.gone()
				binding.nickLayout.gone()
				binding.avatarView.visible()
				binding.avatarView.text = item.showStr
				binding.numberText.text=item.goldNum
				binding.chaValueText.text = SimpleDateFormat(
					"MM月dd日 HH:mm",
					Locale.getDefault()
				).format(Date(item.recordTime))
			}
			6 -> {
				binding.avatarView.gone()
				binding.genderImage.text = item.giftName
				binding.nickText.text = "送礼人: "+item.targetNick
				binding.nickLayout.text = "收礼人: "+item.targetNick
				// Type 6 shows diamondNum converted to text in the place other types use goldNum.
				binding.numberText.text=item.diamondNum.toString()
				binding.chaValueText.text = SimpleDateFormat(
					"MM月dd日 HH:mm",
					Locale.getDefault()
				).format(Date(item.recordTime))
			}
		}
		ImageLoader.loadLogo(binding.chaImageTwo, item.giftPict)
	}

	/**
	 * Inflated with attachToRoot false because RecyclerView attaches item views itself. The
	 * binding is created once here and reused by every later bind of this holder.
	 */
	class BillViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
		LayoutInflater.from(parent.context).inflate(R.layout.adapter_bill, parent, false)
	) {
		val binding = AdapterBillBinding.bind(itemView)
	}

}
