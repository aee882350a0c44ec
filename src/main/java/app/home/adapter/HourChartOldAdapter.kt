/*
 * Binds hourly ranking entries into rows of an older row layout, one HourChartRankBean per row.
 * onCreateViewHolder inflates the row and onBindViewHolder fills the avatar, the name and a "TOP
 * n" badge. Unlike HourChartAdapter, the rank number and its badge colours come only from the
 * adapter position. Concealed entries shown with style 2 get a masked name and go through the
 * concealed avatar loader.
 */
package app.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.HourChartBean
import com.daldevel.home.databinding.AdapterHouchartOldBinding

class HourChartOldAdapter(val style: Int) :
    BaseQuickAdapter<HourChartBean.HourChartRankBean, HourChartOldAdapter.HourChartOldViewHolder>() {
    override fun onBindViewHolder(
        holder: HourChartOldViewHolder,
        position: Int,
        item: HourChartBean.HourChartRankBean?
    ) {
        val viewBinding = holder.binding
        val rankBean = item
        if (rankBean != null) {
            // Both checks must hold; a concealed entry shown with another style keeps its real
            // nick and logo.
            if (rankBean.concealedEntry == 1 && style == 2) {
                // Passes 1 as the concealed flag, the value concealedEntry has in this branch,
                // instead of going through ImageLoader.
                viewBinding.ivAvatar.loadAvatar(1, rankBean.logo)
                viewBinding.tvName.text = "神秘人" + rankBean.concealedRankIndex
            } else {
                ImageLoader.loadAvatar(viewBinding.ivAvatar, rankBean.logo)
                viewBinding.tvName.text = rankBean.nick
            }
            // Positions count from 0, so the first row reads "TOP 1".
            viewBinding.tvRank.text = "TOP " + (position + 1)
            val color: String
            // Every branch assigns both a colour and a background, so a recycled row never keeps
            // the previous row's badge. Positions 3 and up share one style.
            when (position) {
                0 -> {
                    color = "#FFE6C2"
                    viewBinding.tvRank.setBackgroundResource(R.mipmap.ic_hour_chart_top1_icon)
                }
                1 -> {
                    color = "#C0D0F2"
                    viewBinding.tvRank.setBackgroundResource(R.mipmap.ic_hour_chart_top2_icon)
                }
                2 -> {
                    color = "#FDB981"
                    viewBinding.tvRank.setBackgroundResource(R.mipmap.ic_hour_chart_top3_icon)
                }
                else -> {
                    color = "#E9E7FF"
                    viewBinding.tvRank.setBackgroundResource(R.mipmap.ic_hour_chart_top_other_icon)
                }
            }
            // parseColor takes the "#RRGGBB" strings chosen above.
            viewBinding.tvRank.setTextColor(Color.parseColor(color))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HourChartOldViewHolder {
        return HourChartOldViewHolder(parent)
    }

    class HourChartOldViewHolder private constructor(
        val binding: AdapterHouchartOldBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            AdapterHouchartOldBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_houchart_old,
                    parent,
                    false
                )
            )
        )
    }
}
