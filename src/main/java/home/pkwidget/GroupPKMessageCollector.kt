/*
 * Flow collector that forwards room events to the group PK view.
 */
package home.pkwidget

import com.daldevel.home.bean.RoomEvent
import com.daldevel.home.widget.pk.pkview.GroupPKView
import kotlinx.coroutines.flow.FlowCollector

class GroupPKMessageCollector(
    private val view: GroupPKView
) : FlowCollector<RoomEvent> {
    override suspend fun emit(value: RoomEvent) {
        // Only event code 331 is handled, and only when it carries a chat room message with a
        // non-null attachment; every other event is dropped.
        when (value.event) {
            331 -> {
                value.chatRoomMessage?.takeIf { it.attachment != null }?.let {
                    GroupPKView.handlePkMessage(view, it)
                }
            }
            else -> Unit
        }
    }
}
