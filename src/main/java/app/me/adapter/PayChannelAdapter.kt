/*
 * Lists PayBean payment channels with an icon, a name and a select or unselect mark, chosen by
 * comparing selectedPosition with each row's position.
 */
package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.daldevel.me.R
import com.daldevel.me.bean.PayBean
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class PayChannelAdapter : BaseQuickAdapter<PayBean, QuickViewHolder>() {

    /**
     * Starts at 0, so the first row shows as selected; assigning it does not rebind any rows by
     * itself.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_item_pay_arr, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PayBean?) {
        item?.let {
            ImageLoader.loadAvatarFast(holder.getView<ImageView>(R.id.iv_pay_type), it.icon.toString())
            with(holder) {
                setText(R.id.tv_pay_channel, it.name)
                // Example: with selectedPosition 2, only the row at absoluteAdapterPosition 2 gets
                // the select image, and every other bound row gets the unselect image.
                setImageResource(
                    R.id.iv_select_state,
                    if (selectedPosition == absoluteAdapterPosition) R.mipmap.sy_ic_wallet_fg_pay_select else R.mipmap.sy_ic_wallet_fg_pay_unselect
                )
            }
        }
    }
}
