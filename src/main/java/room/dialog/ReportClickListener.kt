package room.dialog

import android.view.View
import android.widget.Checkable
import app.home.ui.UserOperationCallback
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.yangyang.widget.DrawableTextView

/**
 * Opens the report page for the card's user (as the profile page's report does), then closes the
 * card. Nothing happens until the user's profile has loaded.
 */
class ReportClickListener(private val view: DrawableTextView, private val owner: UserInfoDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.getClickTime() > 800 || view is Checkable) {
            setClickTime(now, view)
            val user = owner.user ?: return
            UserOperationCallback.report(user.uid, user.nick)
            owner.dismiss()
        }
    }
}
