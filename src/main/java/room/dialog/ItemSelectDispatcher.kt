/*
 * Routes item taps from a BaseQuickAdapter by type: 0 for the room tag grid, and any other value
 * for gift tabs. Each branch casts the stored listener and adapter to the classes for that type,
 * so the constructor arguments must match it.
 */
package room.dialog

import android.view.View
import app.home.adapter.GiftTabAdapter
import app.home.adapter.RoomTagAdapter
import com.daldevel.home.bean.RoomTagBean
import com.daldevel.home.widget.gfit.GiftBottomSheet
import com.chad.library.adapter4.BaseQuickAdapter

class ItemSelectDispatcher<T : Any>(
    private val listener: View.OnCreateContextMenuListener,
    private val adapter: BaseQuickAdapter<T, *>,
    private val type: Int
) : BaseQuickAdapter.OnItemClickListener<T> {

    /**
     * The branches use the adapter given to the constructor, not the adapter parameter.
     */
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                (listener as RoomTagDialog).selectedTag = (this.adapter as RoomTagAdapter).items[position] as RoomTagBean
                // A new tag is assigned on every tap, but the list is redrawn only when the
                // selected position changes.
                if ((this.adapter as RoomTagAdapter).selectedPos != position) {
                    (this.adapter as RoomTagAdapter).selectedPos = position
                    (this.adapter as RoomTagAdapter).notifyDataSetChanged()
                }
            }
            else -> {
                (listener as GiftBottomSheet).selectedGift = null

                // The gift selection is cleared on every tab tap, even a repeat of the current
                // tab. The list for that tab's type is then reloaded each time.
                if ((this.adapter as GiftTabAdapter).selectedIndex != position) {
                    (this.adapter as GiftTabAdapter).selectedIndex = position
                    (this.adapter as GiftTabAdapter).notifyDataSetChanged()
                }
                listener.loadGiftList(this.adapter.tabs[position].type)
            }
        }
    }
}
