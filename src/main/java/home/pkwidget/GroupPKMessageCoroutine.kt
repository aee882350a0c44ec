/*
 * Feeds the room notice flow into a GroupPKMessageCollector bound to this view, suspending while
 * it collects.
 */
package home.pkwidget

import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.widget.pk.pkview.GroupPKView

suspend fun GroupPKView.collectMessage() {
    IMRoomNoticeManager.mutableSharedFlow.collect(
        GroupPKMessageCollector(this)
    )
}
