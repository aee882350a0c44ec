/*
 * Flow collector that appends room chat messages to a message view's list and scrolls it to the
 * newest line.
 */
package room.dialog

import com.daldevel.home.widget.MessageView
import com.daldevel.home.bean.RoomEvent
import kotlinx.coroutines.flow.FlowCollector

class NoticeEmitter(private val view: MessageView) : FlowCollector<RoomEvent> {
    override suspend fun emit(value: RoomEvent) {
        // Only events with code 888 are handled, and only if filterMessage returns non-null; the
        // unfiltered chatRoomMessage is what gets added.
        if (value.event == 888) {
            val m = value.chatRoomMessage
            if (view.filterMessage(m) != null) {
                val message = value.chatRoomMessage ?: return
                val messageItem = message
                view.adapter?.apply {
                    // the screen keeps at most 600 lines, as IMRoomNoticeManager.messages does
                    if (items.size >= 600) {
                        // Dropping the oldest line before adding keeps the list at no more than
                        // 600 entries.
                        removeAt(0)
                    }
                    add(messageItem)
                }
                val topN = view.layoutManager.findFirstVisibleItemPosition()
                val adapterCount = view.adapter!!.itemCount
                // Counts items from the first visible one to the end; with 100 items and item 80
                // first visible, 20 is over 10, so the list jumps.
                val itemCount = adapterCount - topN
                val rv = view.recyclerView

                // Jump when far from the end, otherwise scroll smoothly
                if (itemCount > 10) {
                    rv?.scrollToPosition(adapterCount - 1)
                } else {
                    rv?.smoothScrollToPosition(adapterCount - 1)
                }
            }
        }
    }

}
