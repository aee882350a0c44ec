/*
 * Shows charge options as adapter_recharge rows, each with a product name, a price built from the
 * me_charge_number string and a selection marker.
 */
package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.R
import com.daldevel.me.bean.ChargeBean
import ui.holder.ViewCacheHolder

class RechargeAdapter : BaseQuickAdapter<ChargeBean, ViewCacheHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.adapter_recharge)

    }

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, item: ChargeBean?) {
        item?.let {
            holder.setText2(R.id.tv_gold,item.prodName)

            holder.setText2(R.id.tv_rmb,context.getString(R.string.me_charge_number,item.money))

            // Exactly one of the two markers is visible, driven by the bean's isSelected, so a
            // selection change appears only after the row is rebound.
            holder.setVisible(R.id.v_un_select,!item.isSelected)
            holder.setVisible(R.id.v_select,item.isSelected)


        }

    }
}
