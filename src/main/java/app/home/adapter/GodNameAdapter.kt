/*
 * Shows each GodNameBean's gift name followed by a fixed suffix in one text view per row.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R
import com.daldevel.home.bean.GodNameBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class GodNameAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Every row uses adapter_god_name, whatever view type is passed.
     */
    override fun onCreateViewHolder(ctx: Context, parent: ViewGroup, vt: Int): RecyclerView.ViewHolder =
        QuickViewHolder(R.layout.adapter_god_name, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as QuickViewHolder
        // A null item returns without touching the row, so it keeps its earlier text.
        val bean = item as GodNameBean? ?: return
        holder.setText(R.id.tv_name, "${bean.giftName}之王")
    }
}
