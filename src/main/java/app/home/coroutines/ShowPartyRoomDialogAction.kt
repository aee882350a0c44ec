/*
 * Callback object that, when invoked, shows a confirm dialog with the given message and passes it
 * a HomePartyRoomSendAction for vm and roomId.
 */
package app.home.coroutines

import android.content.ContextWrapper
import app.dialog.SingleConfirmDialog
import com.daldevel.home.vm.HomePartyRoomVM

/**
 * 显示派对房确认弹窗，确认后执行 HomePartyRoomSendAction
 */
class ShowPartyRoomDialogAction(
    private val context: ContextWrapper,
    private val vm: HomePartyRoomVM,
    private val message: String,
    private val roomId: String
) : () -> Unit {
    override fun invoke() {
        val sb = StringBuilder("")
        // Only empty strings are appended, so msgStr has the same text as message.
        val msgStr = sb.append(message).append("").toString()
        // The send action is only created here and is handed to the dialog as its last argument.
        val confirmAction = HomePartyRoomSendAction(vm, roomId)
        SingleConfirmDialog(context, msgStr, null, confirmAction).show()
    }
}
