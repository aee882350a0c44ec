package app.recycler.animation

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * A BRVAH 4 list of raw items (the room's chat messages) drawn with one kind of row: every item has
 * [itemViewType]; subclasses build the row in [createViewHolder] and fill it in [bindMessage].
 */
abstract class BaseListAdapter(private val itemViewType: Int) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindMessage(holder: RecyclerView.ViewHolder, position: Int, message: Any?)

    override fun getItemViewType(position: Int, list: List<Any>): Int = itemViewType

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(context, parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) =
        bindMessage(holder, position, item)
}
