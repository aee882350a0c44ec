/*
 * Lists history entries, binding each one into tv_history of an adapter_shistory row through
 * QuickViewHolder. Items are typed Any but cast to String? on bind, so every item must be a String
 * or null.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daldevel.home.R

class HistoryAdapter() : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        (item as String?).let {
            (holder as QuickViewHolder).setText(R.id.tv_history, it)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // QuickViewHolder is given only the layout ID and the parent, and inflates the row itself.
        return QuickViewHolder(R.layout.adapter_shistory, parent)
    }
}
