/*
 * Opens a peer-to-peer chat with the profile's user when nimObserver reports them as a friend, and
 * otherwise shows a FollowDialog. It acts only on clicks that pass an 800 ms debounce stored on
 * the view.
 */
package app.home.ui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.dialog.FollowDialog

class FriendChatClickListener(
    view: ImageView,
    private val fragment: UserInfoFragment,
) : View.OnClickListener {
    /**
     * The click time is read from and written to this constructor view, not the v passed to
     * onClick.
     */
    private val view: View = view
    override fun onClick(v: View?) {
        val nowTime: Long = System.currentTimeMillis()

        // 1. 【防抖逻辑】
        // 如果是开关类控件，不管间隔多久，每次点击都放行。
        if (nowTime - view.getClickTime() > 800L || view is Checkable) {

            // 2. 记录时间戳
            view.setClickTime(nowTime)

            // =================================================
            // 以下是业务逻辑
            // =================================================

            val img = view as ImageView
            // A null nimObserver makes this false, so the FollowDialog branch runs.
            if (fragment.nimObserver?.isMyFriend(fragment.userId.toString()) == true) {
                fragment.context?.let { fragment.nimObserver!!.startP2P(it, fragment.userId.toString()) }
            } else {
                fragment.context?.let { FollowDialog(it).show() }
            }
        }
    }
}
