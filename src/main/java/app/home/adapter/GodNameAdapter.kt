package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R
import com.daldevel.home.bean.GodNameBean
import g3.c_2
import ui.holder.a_2

class GodNameAdapter : c_2() {

    override fun k(ctx: Context?, parent: ViewGroup?, vt: Int): RecyclerView.ViewHolder =
        a_2(parent!!, R.layout.adapter_god_name)

    /**
     * Titles each entry after its gift.
     */
    override fun i(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as a_2
        val bean = item as GodNameBean? ?: return
        // The title is the gift name followed by 之王.
        holder.d(R.id.tv_name, "${bean.giftName}之王")
    }
}
