/*
 * Opens UserInfoModifyActivity with the MeFragment's user as the "UserInfo" extra when the edit
 * text is clicked. Clicks within 800 ms of the last are dropped, as on the avatar.
 */
package family.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.UserInfoModifyActivity

class UserInfoEditClickListener(private val v: TextView, private val user: MeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        if (curTime - getClickTime(this.v) > 800 || this.v is Checkable) {
            setClickTime(curTime, this.v)
            // A null user makes the click do nothing, though its time is already stored.
            user.user?.let {
                val context: Context = user.requireActivity()
                val intent = Intent(context, UserInfoModifyActivity::class.java)
                intent.putExtra("UserInfo", it)
                context.startActivity(intent)
            }
        }
    }

}
