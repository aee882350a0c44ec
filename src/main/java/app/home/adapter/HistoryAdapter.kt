package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R

class HistoryAdapter() : g3.c_2<Any, RecyclerView.ViewHolder>() {

    override fun i(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        (item as String?).let {
            (holder as i3.a_2).d(R.id.tv_history, it)
        }

    }

    override fun k(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return i3.a_2(parent, R.layout.adapter_shistory)
    }
}
