/*
 * Reacts to a tap in MallItemFragment's dress-up list. It stores the tapped item as the selection,
 * moves the adapter's highlight and previews the item through dressUpCallback according to type.
 * It then fills the bottom bar's price, status and buy views and shows the bar.
 * DressUpClickHandler later reads the selection stored here.
 */
package family.ui

import android.graphics.Color
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.R
import com.daldevel.me.bean.DressUpBean
import com.daldevel.me.databinding.FragmentDressUpBinding
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class DressUpItemClickListener(
    private val owner: MallItemFragment,
    private val binding: FragmentDressUpBinding,
) : BaseQuickAdapter.OnItemClickListener<DressUpBean> {
    override fun onClick(adapter: BaseQuickAdapter<DressUpBean, *>, view: View, position: Int) {
        owner.selectedDressUp = adapter.items[position] as DressUpBean
        val adp = owner.adapter
        // Redraws only when the selection moved, and notifyDataSetChanged refreshes every row so
        // both the old and the new highlight update.
        if (adp != null && adp.selectedPosition != position) {
            adp.selectedPosition = position
            adp.notifyDataSetChanged()
        }
        val current = owner.selectedDressUp
        if (current != null) {
            // Previews the selected item according to the item type.
            when (owner.type) {
                // Types 1 and 2 have no branch and get no preview, and a null dressUpCallback
                // skips the preview entirely.
                5 -> owner.dressUpCallback?.setUserCardBg(current.bgLogo)
                6 -> owner.dressUpCallback?.onDressUpSelected(current.vggUrl)
                3 -> owner.dressUpCallback
                    ?.loadFlowLight((adapter.items[position] as DressUpBean).flowLightPic)

                0 -> owner.dressUpCallback
                    ?.setHeadwear((adapter.items[position] as DressUpBean).vggUrl,
                        (adapter.items[position] as DressUpBean).dynamicHeader)

                4 -> owner.dressUpCallback
                    ?.setGiftKingName(current.giftName)

                7 -> owner.dressUpCallback
                    ?.playSvgaPlayer(current.vggPic)

                8 -> owner.dressUpCallback
                    ?.loadBubble(current.pic)
            }
            // Type 6 uses goldPrice with effectiveDay, type 7 uses money with effectiveDay, and
            // all others use goldPrice with effectiveTime; goldPrice 100 and effectiveTime 30 give
            // "100/30天".
            val priceText = when (owner.type) {
                6 -> {
                    val price = current.goldPrice
                    val effectiveDay = current.effectiveDay
                    "${price}/${effectiveDay}天"
                }

                7 -> {
                    val price = current.money
                    val effectiveDay = current.effectiveDay
                    "${price}/${effectiveDay}天"
                }

                else -> {
                    val price = current.goldPrice
                    val effectiveTime = current.effectiveTime
                    "${price}/${effectiveTime}天"
                }
            }
            binding.tvPrice.text = priceText
            val isSelf = owner.isSelf
            val tvStatus = binding.tvSongOrDress
            val tvBuy = binding.tvBuy
            if (isSelf) {
                tvStatus.setBackgroundResource(R.drawable.shape_r18_dress_zb_status)
                tvStatus.setTextColor(Color.parseColor("#9667FF"))
                // The first matching rule wins, and status 1 counts only outside types 6, 7 and 8.
                // For example, type 6 with status 1, useStatus 0 and the other flags 0 reaches the
                // third rule.
                tvStatus.text = when {
                    current.isPurse == 2 || current.isUse == 1 || current.swUseStatus == 1 -> "卸下装扮"
                    current.status == 1 && owner.type != 6 && owner.type != 7 && owner.type != 8 -> "卸下装扮"
                    current.useStatus != 1 -> "立即装扮"
                    else -> "卸下装扮"
                }

                when (owner.type) {
                    0, 1, 6, 7 -> {
                        // The renewal button and price appear only when the item allows purchase.
                        if (current.allowPurse) {
                            tvBuy.visible()
                            tvBuy.text = "续费"
                            binding.tvPrice.visible()
                        } else {
                            tvBuy.gone()
                            binding.tvPrice.gone()
                        }
                    }

                    5 -> {
                        tvBuy.gone()
                        binding.tvPrice.gone()
                        val tvTime = binding.tvTime
                        tvTime.visible()
                        // daysRemaining 3 shows "3天" in place of the price.
                        val day = current.daysRemaining
                        val days = "${day}天"
                        tvTime.text = days
                    }

                    else -> {
                        tvBuy.gone()
                        binding.tvPrice.gone()
                    }
                }
            } else {
                // Only texts change on this branch; backgrounds, colours and visibility stay as
                // earlier taps left them.
                tvBuy.text = "购买"
                tvStatus.text = "赠送"
            }
        }
        // The bar is shown even when no item is selected.
        binding.llBottom.visible()
    }

}
