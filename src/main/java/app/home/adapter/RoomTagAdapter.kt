/*
 * Shows room tags from RoomTagBean items, each as an icon and a name in an adapter_tags_item row.
 * The row at selectedPos gets the selected background and all other rows get the unselected one.
 */
package app.home.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.click.loadCircleCrop
import com.daldevel.home.R
import com.daldevel.home.bean.RoomTagBean

/**
 * 房间标签列表
 */
class RoomTagAdapter(data: MutableList<Any>) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(data) {

    /**
     * The default -1 matches no position, so no tag starts selected. Changing it does not rebind
     * rows by itself.
     */
    var selectedPos: Int = -1

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return QuickViewHolder(R.layout.adapter_tags_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        with(holder as QuickViewHolder) {
            (item as RoomTagBean?)?.let {
                getView<View>(R.id.ll_item).apply {
                    setBackgroundResource(
                        if (selectedPos == position) {
                            R.drawable.shape_sheet_select_bg
                        } else {
                            R.drawable.shape_sheet_no_select_bg
                        }
                    )
                }
                getView<ImageView>(R.id.iv_url).loadCircleCrop(it.pict)
                setText(R.id.tv_name, it.name)
            }
        }
    }
}
