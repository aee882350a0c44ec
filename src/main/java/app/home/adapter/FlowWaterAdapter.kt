/*
 * Lists FlowWaterBean entries as adapter_flow_water rows showing avatar, nickname and gold income.
 * It uses the generic QuickViewHolder, so views are looked up by id each time a row is bound.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daldevel.home.R
import com.daldevel.home.bean.FlowWaterBean

class FlowWaterAdapter : BaseQuickAdapter<FlowWaterBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: FlowWaterBean?
    ) {
        val messageInfo = item
        // A null item leaves the holder untouched, so a recycled row keeps its previous content.
        if (messageInfo != null) {
            ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.img_avatar), messageInfo.avatar)
            holder.setText(R.id.tv_user_name,messageInfo.nick)
            // A sumGold of 120 is shown as "+120".
            holder.setText(R.id.tv_gift_income,"+"+messageInfo.sumGold)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_flow_water, parent)
    }

}
