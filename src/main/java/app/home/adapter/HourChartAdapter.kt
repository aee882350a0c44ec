/*
 * Binds hourly ranking entries into RecyclerView rows, one HourChartRankBean per row.
 * onCreateViewHolder inflates a row and onBindViewHolder fills it for each position. The top three
 * positions get medal images and later rows show the bean's rankIndex. Scores above 10000 are
 * shortened to a "w" figure, and the name is masked when the entry is concealed and the adapter
 * was built with style 2.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.HourChartBean
import com.daldevel.home.databinding.AdapterHourchartNewBinding
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import java.math.BigDecimal
import java.math.RoundingMode

class HourChartAdapter(val style: Int) :
    BaseQuickAdapter<HourChartBean.HourChartRankBean, HourChartAdapter.HourChartViewHolder>() {
    override fun onBindViewHolder(
        holder: HourChartViewHolder,
        position: Int,
        item: HourChartBean.HourChartRankBean?
    ) {
        val viewBinding = holder.binding
        val rankBean = item
        // A null item leaves the recycled row showing whatever it held before.
        if (rankBean != null) {
            // Visibility is reset first because holders are reused; the else branch below then
            // swaps the medal image for the text rank.
            viewBinding.tvDisparity.gone()
            viewBinding.ivRank.visible()
            viewBinding.tvRank.gone()
            //奖牌
            if (position == 0) {
                viewBinding.ivRank.setImageResource(R.mipmap.ic_hour_chart_ban_1)
            } else if (position == 1) {
                viewBinding.ivRank.setImageResource(R.mipmap.ic_hour_chart_ban_2)
            } else if (position == 2) {
                viewBinding.ivRank.setImageResource(R.mipmap.ic_hour_chart_ban_3)
            } else {
                viewBinding.ivRank.gone()
                viewBinding.tvRank.visible()
                // The text comes from rankIndex in the bean, not from the adapter position, so it
                // need not equal position + 1.
                viewBinding.tvRank.text = rankBean.rankIndex.toString()
            }
            ImageLoader.loadAvatar(viewBinding.ivAvatar, rankBean.logo)
            //价值
            var value = ""
            // Example: score 123456 gives 12.3456, which is cut (not rounded) to two places as
            // "12.34w". A score of exactly 10000 takes the else branch and prints "10000.00".
            if (rankBean.score > 10000) {
                value =
                    BigDecimal(rankBean.score / 10000.0).setScale(2, RoundingMode.DOWN).toPlainString() + "w"
            } else {
                // String.format uses the default locale, so the decimal separator can differ by
                // device.
                value = String.format("%.2f", rankBean.score)
            }
            viewBinding.tvNum.text = value
            // Both conditions must hold; with any other style a concealed entry still shows its
            // real nick. The ivConcealed badge is toggled in the same branch so a reused row never
            // keeps a stale badge.
            val nick = if (rankBean.concealedEntry == 1 && style == 2) {
                viewBinding.ivConcealed.visible()
                "神秘人" + rankBean.concealedRankIndex
            } else {
                viewBinding.ivConcealed.gone()
                rankBean.nick
            }
            viewBinding.tvName.text = nick
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HourChartViewHolder {
        return HourChartViewHolder(parent)
    }

    class HourChartViewHolder private constructor(
        val binding: AdapterHourchartNewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * attachToRoot is false so RecyclerView itself adds the row to the parent.
         */
        constructor(parent: ViewGroup) : this(
            AdapterHourchartNewBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_hourchart_new,
                    parent,
                    false
                )
            )
        )
    }
}
