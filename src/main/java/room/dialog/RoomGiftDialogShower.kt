/*
 * Deferred action that shows a GiftBottomSheet with the stored title, content and tag, and does
 * nothing when the message view has no view model or fragment manager.
 */
package room.dialog

import com.daldevel.home.widget.MessageView
import com.daldevel.home.widget.gfit.GiftBottomSheet

class RoomGiftDialogShower(
    val messageView: MessageView,
    val title: String,
    val content: String,
    val tag: String
) : () -> Unit {
    override fun invoke() {
        messageView.viewModel?.fragmentManager?.let {
            GiftBottomSheet(title, content, tag, true).show(it, "GiftDialog")
        }
    }
}
