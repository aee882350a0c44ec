/*
 * Opens UserInfoModifyActivity from the MeFragment's activity when the avatar is clicked, passing
 * the fragment's user as the "UserInfo" extra. Clicks within 800 ms of the last are dropped, and
 * nothing opens while user is null.
 */
package family.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.UserInfoModifyActivity

class UserAvatarClickListener(
    private val v: ShapeableImageView,
    private val user: MeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        if (curTime - getClickTime(this.v) > 800 || this.v is Checkable) {
            setClickTime(curTime, this.v)
            // let reads user once, so the extra carries the value held at click time.
            user.user?.let {
                val context: Context = user.requireActivity()
                val intent = Intent(context, UserInfoModifyActivity::class.java)
                intent.putExtra("UserInfo", it)
                context.startActivity(intent)
            }
        }
    }

}
