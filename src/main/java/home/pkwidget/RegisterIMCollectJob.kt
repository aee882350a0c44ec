/*
 * Listens to the shared room-notice flow for a KPKView and reacts to two event codes: one
 * collapses the view and dismisses its result dialogs, the other passes chat-room messages to
 * KPKView.handleKpkMessage.
 */
package home.pkwidget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.widget.pk.pkview.KPKView
import com.daldevel.yybase.ktx.gone

class RegisterIMCollectJob(private val view: KPKView) {
    /**
     * Suspends for as long as the collection runs. repeatOnLifecycle starts collecting when the
     * lifecycle reaches CREATED, cancels it below that state, and returns only once the lifecycle
     * is destroyed.
     */
    suspend fun start() {
        view.repeatOnLifecycle(Lifecycle.State.CREATED) {
            IMRoomNoticeManager.mutableSharedFlow.collect {
                when (it.event) {
                    301 -> {
                        KPKView.bindingOf(view).frMax.gone()
                        KPKView.bindingOf(view).tvClose.text = "收起"
                        // Only a dialog that is currently showing is dismissed. A null dialog or a
                        // hidden one is left alone.
                        view.pkResultDialog?.takeIf { it.isDialogShowing() }?.dismiss()
                        view.bePkResultDialog?.takeIf { it.isDialogShowing() }?.dismiss()
                    }

                    303 -> {
                        // return@collect skips only this emission, so later messages are still
                        // handled.
                        val message = it.chatRoomMessage ?: return@collect
                        if (message.attachment != null) {
                            KPKView.handleKpkMessage(view, message)
                        }
                    }
                }
            }
        }
    }
}
