/*
 * Collects room notices into this message view while its lifecycle is at least CREATED, stopping
 * the collection below that state and restarting it with a fresh NoticeEmitter.
 */
package room.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.widget.MessageView

suspend fun MessageView.collectMessageNotices(){
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        IMRoomNoticeManager.mutableSharedFlow.collect(NoticeEmitter(this@collectMessageNotices))
    }
}
