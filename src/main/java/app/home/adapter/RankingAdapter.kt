/*
 * Binds ranking rows that show avatar, nick and totalNum. Positions 0 to 2 show a medal image and
 * hide the numeric rank. Later positions hide the medal and show position + 1 as text. Every
 * branch sets both the medal view and the rank text, so a recycled holder does not keep the other
 * branch's state.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.bean.RankingBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * A null list becomes an empty list.
 */
class RankingAdapter(list: ArrayList<RankingBean>?) : BaseQuickAdapter<RankingBean, QuickViewHolder>(list ?: emptyList()) {
    override fun onCreateViewHolder(
        context: Context,
        group: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_ranking, group)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RankingBean?
    ) {
        // A null item binds nothing and leaves the recycled row's old content.
        if (item != null) {
            ImageLoader.loadAvatar(holder.getView(R.id.cir_avatar), item.avatar)
            holder.setText(R.id.tv_name, item.nick)
            holder.setText(R.id.tv_num, item.totalNum.toString())

            when (position) {
                0 -> {
                    holder.setImageResource(R.id.iv_ranking, R.mipmap.pg_ranking_no1)
                    // setVisible(false) makes iv_ranking invisible but keeps its space, while
                    // setGone(true) removes tv_ranking_count from the layout.
                    holder.setVisible(R.id.iv_ranking, true)
                    holder.setGone(R.id.tv_ranking_count, true)
                }

                1 -> {
                    holder.setImageResource(R.id.iv_ranking, R.mipmap.pg_ranking_no2)
                    holder.setVisible(R.id.iv_ranking, true)
                    holder.setGone(R.id.tv_ranking_count, true)
                }

                2 -> {
                    holder.setImageResource(R.id.iv_ranking, R.mipmap.pg_ranking_no3)
                    holder.setVisible(R.id.iv_ranking, true)
                    holder.setGone(R.id.tv_ranking_count, true)
                }

                else -> {
                    // For example, position 3 shows "4".
                    holder.setText(R.id.tv_ranking_count, "${position + 1}")
                    holder.setVisible(R.id.iv_ranking, false)
                    holder.setGone(R.id.tv_ranking_count, false)
                }
            }
        }
    }
}
