/*
 * Handles a tap on a TextView in UserInfoDialog. After an 800 ms debounce, it either posts a toast
 * when the current room's public chat switch is 1, or builds a nickname and records it in
 * GlobalStrings.recentItems. In that second case it also opens SendSpeakDialog with the nickname
 * and dismisses the user dialog.
 */
package room.dialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yybase.utils.ToastUtils2
import room.features.RoomState

class MentionClickListener(target: TextView, private val dialog: UserInfoDialog) : View.OnClickListener {
    private val target: View = target

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
            // A tap within 800 ms of the last time recorded on the target is dropped unless the
            // target is Checkable; e.g. a tap 500 ms after the previous one does nothing.
            if (now - getClickTime(target) > 800L || target is Checkable) {
                setClickTime(now, target)
                target as TextView
                val currentMic = RoomState.currentRoom
                if (currentMic?.publicChatSwitch == 1) {
                    ToastUtils2.postToast("公屏被屏蔽了，暂不能@")
                } else {
                    val entry = dialog.member?.concealed_entry == 1

                        val nick = if (entry) {
                            String.format("", dialog.member!!.concealed_rank_index)
                        } else {
                            // With no user set, the listener returns here without recording or
                            // opening anything.
                            dialog.user?.let { "${it.nick}" } ?: return
                        }
                        GlobalStrings.recentItems.add(nick)
                    val sendTextDialog = SendSpeakDialog.Factory.newInstance(nick)
                        // When the speak dialog closes, control passes to HeadlinesDialogOpener
                        // built from the same user dialog.
                        sendTextDialog.onCloseListener = HeadlinesDialogOpener(dialog)
                        sendTextDialog.show(dialog.requireActivity().supportFragmentManager, "SendTextDialog")
                        dialog.dismiss()
                }
            }

    }
}
