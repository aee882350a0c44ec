/*
 * Shows equity entries as adapter_equity rows, each with an image loaded from rightsPic, a name
 * and a description.
 */
package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.R
import com.daldevel.me.bean.EquityBean
import ui.holder.ViewCacheHolder
import app.util.click.ImageLoader

class EquityAdapter : BaseQuickAdapter<EquityBean.UnionEquityBean, ViewCacheHolder>()  {
    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, item: EquityBean.UnionEquityBean?) {

    // A null item leaves the reused holder showing its previous content, because nothing is
    // cleared.
    item?.let {
        ImageLoader.loadUrlPlain(holder.findView<ImageView>(R.id.iv_img), item.rightsPic)
        holder.setText2(R.id.tv_name,item.rightsName)
        holder.setText2(R.id.tv_desc,item.rightsDes)

    }


     }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = ViewCacheHolder(parent, R.layout.adapter_equity)
}
