/*
 * Handles taps on a private-chat button for the user shown in UserInfoDialog. After a debounce it
 * asks the dialog's userOperateObserver whether that account is a friend, then either starts a
 * one-to-one chat or shows a FollowDialog.
 */
package room.dialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.dialog.FollowDialog
import app.util.click.getClickTime
import app.util.click.setClickTime

/**
 * 私聊按钮监听
 */
class ChatButtonClickListener(private val view: TextView, private val userView: UserInfoDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // The debounce time is read from and stored on the constructor's view, not the clicked v.
        // A tap 500 ms after the last accepted one is dropped, while Checkable views are never
        // debounced.
        if (current - view.getClickTime() > 800 || view is Checkable) {
            setClickTime(current, view)
            // Nothing happens when the observer or the dialog's context is null.
            if (userView.userOperateObserver != null) {
                if (userView.userOperateObserver!!.isMyFriend(userView.account))   userView.context?.let {
                    userView.userOperateObserver!!.startP2P(it, userView.account)
                }
                else   userView.context?.let {
                    FollowDialog(it).show()
                }
            }
        }
    }
}
