/*
 * Binds ranked families into adapter_family_sort rows with a logo, rank, name, ID, member count
 * and intro.
 */
package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.R
import com.daldevel.me.bean.UnionSortBean
import ui.holder.ViewCacheHolder
import app.util.click.ImageLoader

class FamilySortAdapter : BaseQuickAdapter<UnionSortBean.FamilyListBean, ViewCacheHolder>() {
    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, item: UnionSortBean.FamilyListBean?) {
        item?.let {
            ImageLoader.loadLogo(holder.findView<ImageView>(R.id.iv_avatar), it.familyLogo)
            // The rank comes from the adapter position and not from the bean, so it follows list
            // order: position 0 shows 1 and position 9 shows 10. After items are reordered or
            // inserted, rows must be rebound for their ranks to change.
            holder.setText2(R.id.tv_sort,(position+1).toString())
            holder.setText2(R.id.tv_name,it.familyName)
            holder.setText2(R.id.tv_id,"家族ID:"+it.familyId)
            holder.setText2(R.id.tv_member_count,it.member.toString()+"人")
            holder.setText2(R.id.tv_qianm,it.familyIntro)

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = ViewCacheHolder(parent, R.layout.adapter_family_sort)
}
