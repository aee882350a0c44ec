/*
 * Click handler for a conceal-avatar view in PartyRoomFragment: after an 800 ms repeat-click
 * filter it reads the fragment's pendingHeadlines, then either posts a toast when
 * followEnterRoomStatus is 1 or routes to /home/userinfo with that bean's uid.
 */
package app.home.ui

import android.view.View
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yybase.utils.ToastUtils2

/**
 * 防跟随开启时 Toast，否则跳转用户信息页。
 */
class ConcealAvatarClickListener(
    avatar: ConcealAvatarView,
    val fragment: PartyRoomFragment,
) : View.OnClickListener {

    val view: View = avatar

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // 800ms 内的重复点击忽略，Checkable 控件除外
        if (now - getClickTime(view) > 800L || view is Checkable) {
            setClickTime(now, view)
            val cav = view as ConcealAvatarView
            // Does nothing when pendingHeadlines is null. The click time is already recorded by
            // then, so a second tap within 800 ms is still ignored.
            val bean = fragment.pendingHeadlines ?: return
            if (bean.followEnterRoomStatus == 1) {
                ToastUtils2.postToast("对方已设置防跟随")
            } else {
                ARouter.getInstance().build("/home/userinfo")
                    .withLong("UserId", fragment.pendingHeadlines!!.uid)
                    .navigation()
            }
        }
    }
}
