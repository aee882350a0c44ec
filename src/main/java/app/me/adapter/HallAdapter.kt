/*
 * Shows each Long from the constructor's list as decimal text in the tv_hall view of adapter_hall.
 * A null item leaves the row unchanged.
 */
package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.me.R
import ui.holder.ViewCacheHolder
import com.chad.library.adapter4.BaseQuickAdapter

class HallAdapter(data: MutableList<Long>) : BaseQuickAdapter<Long, RecyclerView.ViewHolder>(data) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewCacheHolder(parent, R.layout.adapter_hall)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Long?) {
        val holder = holder as ViewCacheHolder
        val  bean = item as Long?
        bean?.let {
            holder.setText2(R.id.tv_hall, bean.toString())
        }

    }
}
