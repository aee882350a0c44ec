/*
 * Handles taps on a profile's follow control. After an 800 ms repeat-tap check, it shows a toast
 * when followEnterRoomStatus is 1; otherwise it shows the fragment's loading dialog and asks the
 * fragment's view model for that user's room.
 */
package app.home.ui

import android.view.View
import android.widget.Checkable
import com.daldevel.yangyang.widget.DrawableTextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yybase.utils.ToastUtils2

class FollowClickListener(private val view: DrawableTextView, private val fragment: UserInfoFragment) :
    View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        // 800ms 内防重复点击
        val curVisitTime = System.currentTimeMillis()
        // The timestamp is kept on the wrapped view, not on v. Taps at 1000 and 1500 ms differ by
        // 500, so the second tap is dropped. A view that implements Checkable always passes.
        if (curVisitTime - view.getClickTime() > 800 || view is Checkable) {
            view.setClickTime(curVisitTime)
            // Nothing happens until the fragment holds a userBean.
            if (null != fragment.userBean) {
                if (fragment.userBean!!.followEnterRoomStatus == 1) {
                    ToastUtils2.postToast("对方已设置防跟随")
                } else {
                    fragment.showLoadDialog()
                    fragment.mViewModel.getGoGoRoom(fragment.userId.toString())
                }
            }
        }
    }
}
