/*
 * Binds ranking rows from BigRanKBean items into big_rank_list_item through UserProfileBinding.
 * Row position p shows the number p + 4, so the first row reads 4. Each row shows total gold, a
 * gender icon and the gap to the entry above, and rankType picks that gap's icons and colour. The
 * current user's own row shows the plain avatar and nickname, while every other row goes through
 * the conceal-aware loaders, which receive the item's concealed fields.
 */
package app.home.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.App
import app.util.click.loadCircleCrop
import com.daldevel.home.R
import com.daldevel.home.bean.BigRanKBean
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView
import ui.binding.UserProfileBinding

/**
 * 排行榜列表
 */
class BigRankAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * 1 gives coin icons with an orange gap value, and 2 gives the zuan icons with a blue one. Any
     * other value skips both branches, so a recycled row keeps the icons and colour it had before.
     */
    var rankType: Int = 1

    /**
     * Gold of the entry just above the first row of this list, used as the gap base at position 0.
     * For example, prevGold 9000 and a first sumGold of 7000 show 2000. Left at 0, the first row
     * shows a negative gap.
     */
    var prevGold = 0L

    class BigRankViewHolder(val binding: UserProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BigRankViewHolder(
            UserProfileBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.big_rank_list_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        with((holder as BigRankViewHolder).binding) {
            (item as BigRanKBean?)?.run {
                // A uid equal to the session user's uid marks the user's own entry, which is drawn
                // without concealment.
                if (uid == App.Session.getUserUid()) {
                    (avatarView as ConcealAvatarView).loadCircleCrop(avatar)
                    (nickText as ConcealTextView).setText(nick)
                } else {
                    (avatarView as ConcealAvatarView).loadAvatar(concealedEntry, avatar)
                    (nickText as ConcealTextView).setConcealText(
                        nick = nick,
                        concealedEntry = concealedEntry,
                        concealedRankIndex = concealedRankIndex,
                    )
                }
                // gender 1 shows the boy icon; any other value shows the girl icon.
                genderImage.setBackgroundResource(
                    if (gender == 1) {
                        R.mipmap.sy_ic_common_boy
                    } else {
                        R.mipmap.sy_ic_common_girl
                    }
                )
                // Numbering starts at 4: position 0 shows 4 and position 6 shows 10.
                numberText.setText("${position + 4}")
                coinText.setText(sumGold.toString())
                when (rankType) {
                    1 -> {
                        chaImageOne.setImageResource(R.mipmap.sy_ic_common_coin)
                        chaImageTwo.setImageResource(R.mipmap.sy_ic_common_coin)
                        chaValueText.setTextColor(Color.parseColor("#FFAC53"))
                    }

                    2 -> {
                        chaImageOne.setImageResource(R.mipmap.ic_hy_big_zuan)
                        chaImageTwo.setImageResource(R.mipmap.ic_hy_big_zuan)
                        chaValueText.setTextColor(Color.parseColor("#50ACF7"))
                    }
                }
                // This is the gap to the entry above, e.g. 5000 above and 3200 here shows 1800. It
                // casts items[position - 1], so every item in the list must be a BigRanKBean.
                chaValueText.setText(
                    ((if (position > 0) (items[position - 1] as BigRanKBean).sumGold else prevGold) - sumGold).toString(),
                )
            }
        }
    }

}
