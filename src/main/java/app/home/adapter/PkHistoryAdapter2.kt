/*
 * Binds PK history records into two-sided rows. The pk room goes on the left and the bePk room on
 * the right, each with its avatar, title, ID and abbreviated count, together with the creation
 * time. Both progress bars are set to the left room's share of the combined count. That share is
 * clamped near the ends using the length of the count text already shown, so the counts must be
 * set before the ratio is worked out. formatCount lives in the companion object, so other code can
 * call it without an adapter.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.daldevel.home.databinding.AdapterPkpHistoryBinding
import com.daldevel.home.R
import com.daldevel.home.bean.KPKHistoryBean
import com.chad.library.adapter4.BaseQuickAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PkHistoryAdapter2 : BaseQuickAdapter<KPKHistoryBean, PkHistoryAdapter2.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context, group: ViewGroup, viewType: Int,
    ): ViewHolder {
        return ViewHolder(group)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, item: KPKHistoryBean?,
    ) {
        if (item != null) {
            ImageLoader.loadAvatar(holder.binding.ivLeftPk, item.pkRoomAvatar)
            ImageLoader.loadAvatar(holder.binding.ivRightPk, item.bePkRoomAvatar)
            // Date treats createTime as epoch milliseconds, and a new SimpleDateFormat is built on
            // every bind.
            holder.binding.tvTime.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(Date(item.createTime))
            holder.binding.tvLeftName.text = item.pkRoomTitle
            holder.binding.tvLeftId.text = "ID: ${item.pkRoomErbanno}"
            // right
            holder.binding.tvRightName.text = item.bePkRoomTitle
            holder.binding.tvRightId.text = "ID: ${item.bePkRoomErbanno}"

            holder.binding.tvLeftCount.text = formatCount(item.pkRoomCount)
            holder.binding.tvRightCount.text = formatCount(item.bePkRoomCount)
            // progress
            var pRatio = 50
            // Two zero counts would divide by zero, so the bar stays centred at 50.
            if (item.pkRoomCount + item.bePkRoomCount == 0L) {
                pRatio = 50
            } else {
                // This is the truncated integer percent of the left side: 300 against 700 gives
                // 30000 / 1000 = 30, and the +2 then -2 leaves 30.
                pRatio =
                    (item.pkRoomCount * 100 / (item.pkRoomCount + item.bePkRoomCount) + 2).toInt() - 2
                // Above 90, the right count's text length pulls the ratio back: a right text of
                // "1.5w" (4 characters) gives 95 - 4 = 91.
                if (pRatio > 90) {
                    pRatio = 95 - holder.binding.tvRightCount.text.length
                }
                // Below 10, twice the left text length raises the ratio: a left text of "5" gives
                // 4 + 2 = 6.
                if (pRatio < 10) {
                    pRatio = 4 + holder.binding.tvLeftCount.text.length * 2
                }
            }


            holder.binding.seekBarThmub.progress = pRatio
            holder.binding.skbPkResultProgress.progress = pRatio
        }
    }


    companion object {
        /**
         * Values from 0 to 10000 return plain digits. Larger values return whole ten-thousands
         * plus one truncated decimal: 123456 gives front 12 and end 3456 / 1000 = 3, so "12.3w".
         * Negative values return "0".
         */
        fun formatCount(int: Long): String {
            when ( int) {
                in 0..10000 -> {
                    return int.toString()
                }

                in 10001..Long.MAX_VALUE -> {// e.g. 15000 -> 1.5w
                    val front = int / 10000
                    val end = (int - (front * 10000)) / 1000
                    return "${front}.${end}w"
                }

                else -> {
                    return "0"
                }
            }
        }
    }

    class ViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(group.context)
            .inflate(R.layout.adapter_pkp_history, group, false)
    ) {

        /**
         * Binds the view that the constructor inflated with attachToRoot false, because
         * RecyclerView attaches item views itself.
         */
        val binding = AdapterPkpHistoryBinding.bind(itemView)
    }
}
