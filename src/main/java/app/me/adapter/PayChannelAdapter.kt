package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.daldevel.me.R
import com.daldevel.me.bean.PayBean
import app.util.click.ImageLoader

class PayChannelAdapter : g3.c_2<PayBean, i3.a_2>(0) {

    /**
     * Defaults to the first channel. A row's select icon changes only when that row is bound
     * again.
     */
    var selectedPosition: Int = 0

    override fun k(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): i3.a_2 {
        return i3.a_2(parent, R.layout.adapter_item_pay_arr)
    }

    override fun i(holder: i3.a_2, position: Int, item: PayBean?) {
        item?.let {
            ImageLoader.loadAvatarFast(holder.a(R.id.iv_pay_type) as ImageView, it.icon.toString())
            with(holder) {
                d(R.id.tv_pay_channel, it.name)
                c(
                    R.id.iv_select_state,
                    if (selectedPosition == absoluteAdapterPosition) R.mipmap.sy_ic_wallet_fg_pay_select else R.mipmap.sy_ic_wallet_fg_pay_unselect
                )
            }
        }
    }
}
