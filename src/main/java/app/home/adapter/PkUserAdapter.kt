/*
 * Binds ranked PK participants into rows that show avatar, masked name, rank number, vote count
 * and an action label. The showResult and pkType fields are read on each bind, so changing them
 * affects only rows bound afterwards. When showResult is set, the action label is hidden and
 * winners get a win icon.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.PKBean
import com.daldevel.home.databinding.AdapterMaxPkBinding
import com.daldevel.home.message.PKAttachment
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class PkUserAdapter : BaseQuickAdapter<PKAttachment.PKUserBean, RecyclerView.ViewHolder>() {
    var showResult = false
    /**
     * Defaults to the gift-value type, so the action label reads as gifting until the person-count
     * type is set.
     */
    var pkType = PKBean.PK_TYPE_GIFT_PRICE

    class PkUserViewHolder private constructor(val binding: AdapterMaxPkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            AdapterMaxPkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PkUserViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: PKAttachment.PKUserBean?
    ) {
        val vh = holder as PkUserViewHolder
        var item = item ?: return
        val binding = vh.binding

        binding.ivAvatar.loadAvatar(item.concealedEntry, item.avatar)
        ConcealTextView.setConcealText(
            binding.tvName, item.nick, item.concealedEntry, item.concealedRankIndex, ""
        )
        // The rank is the adapter position plus one, so row order alone decides the number shown.
        // Position 0 shows 1.
        binding.tvNum.text = (position + 1).toString()
        binding.tvScope.text = item.voteCount.toString()
        val text = if (pkType == PKBean.PK_TYPE_PERSON_NUM) {
            "投票"
        } else {
            "送礼"
        }
        binding.ivVote.text = text
        if (showResult) {
            binding.ivVote.gone()
        } else {
            binding.ivVote.visible()
        }
        // The win icon needs both the result view and isWinner equal to 1. Any other value hides
        // it.
        if (showResult && item.isWinner == 1) {
            binding.ivRanking.setImageResource(R.mipmap.ic_pk_win)
            binding.ivRanking.visible()
        } else {
            binding.ivRanking.gone()
        }
        // The first three positions each get their own number background, and every later row
        // shares one.
        val resId = when (position) {
            0 -> R.drawable.shape_left_16_pk
            1 -> R.drawable.shape_left_16_pk_2
            2 -> R.drawable.shape_left_16_pk_3
            else -> R.drawable.shape_left_16_pk_defalut
        }
        binding.tvNum.setBackgroundResource(resId)
    }
}
