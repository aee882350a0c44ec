/*
 * Callback that takes a String result as a nickname, adds it to GlobalStrings.recentItems and
 * opens a SendSpeakDialog for it whose close listener is a HeadlinesDialogOpener2; a non-String
 * result throws.
 */
package room.dialog

import com.daldevel.home.widget.MessageView

class AiteNickHandler(private val messageView: MessageView) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val rawNick = result as String
        GlobalStrings.recentItems.add(rawNick)
        // The nickname is recorded even when no view model or fragment manager exists to show the
        // dialog.
        messageView.viewModel?.fragmentManager?.let {
            val dialog = SendSpeakDialog.newInstance("" + rawNick + "")
            dialog.onCloseListener = HeadlinesDialogOpener2(it)
            dialog.show(it, "SendTextDialog")
        }
    }
}
