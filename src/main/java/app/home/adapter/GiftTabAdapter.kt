/*
 * Shows six fixed tabs, each pairing a title with a number, and gives the tab at selectedIndex the
 * base_white text color while every other tab gets home_color_928F9A.
 */
package app.home.adapter

import android.view.View
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R
import com.daldevel.home.bean.GiftTabBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import androidx.core.content.ContextCompat
import android.widget.TextView

class GiftTabAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * The default of 0 highlights the first tab, and a new value appears only after the rows are
     * rebound.
     */
    var selectedIndex: Int = 0
    /**
     * The items getter returns this same list, so changing it changes what the adapter reports,
     * with no setter involved.
     */
    val tabs = mutableListOf(
        GiftTabBean("礼物", 2),
        GiftTabBean("粉丝团", 9),
        GiftTabBean("帝王套", 10),
        GiftTabBean("贵族", 11),
        GiftTabBean("背包", 3),
        GiftTabBean("恶搞礼物", 13),
    )

    // The tab list is fixed; incoming lists are ignored
    override var items: List<Any>
        get() = tabs
        set(list) {}



    override fun onCreateViewHolder(ctx: Context, parent: ViewGroup, vt: Int): RecyclerView.ViewHolder =
        QuickViewHolder(R.layout.adapter_gift_tab, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as QuickViewHolder
        // A null item still binds, showing an empty title in the unselected or selected color.
        val bean = item as GiftTabBean?
        holder.setText(R.id.tv_content, bean?.title.orEmpty())
        val color = ContextCompat.getColor(context, if (selectedIndex == position) R.color.base_white else R.color.home_color_928F9A)
        (holder.getView<View>(R.id.tv_content) as TextView).setTextColor(color)
    }
}
