/*
 * Routes to "/home/userinfo" through ARouter, with the user's uid as the "UserId" long, when the
 * button is clicked. Clicks within 800 ms of the last are dropped, and nothing happens while the
 * MeFragment's user is null.
 */
package family.ui

import android.view.View
import android.widget.Checkable
import com.google.android.material.button.MaterialButton
import com.alibaba.android.arouter.launcher.ARouter
import app.util.click.getClickTime
import app.util.click.setClickTime

class UserInfoNavClickListener(private val v: MaterialButton, private val user: MeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        if (curTime - getClickTime(this.v) > 800 || this.v is Checkable) {
            setClickTime(curTime, this.v)
            user.user?.let {
                ARouter.getInstance()
                ARouter.getInstance().build("/home/userinfo").withLong("UserId", it.uid).navigation()
            }
        }
    }

}
