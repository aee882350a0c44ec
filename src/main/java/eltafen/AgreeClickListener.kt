package eltafen

import android.widget.Checkable
import android.view.View
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.IntiveAnchorDetailsActivity

/**
 * The invite-details button that agrees to the family sign-up invite (status 1); repeated clicks
 * within 800 ms are ignored.
 */
class AgreeClickListener(
    private val view: TextView,
    private val activity: IntiveAnchorDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.getClickTime() > 800 || view is Checkable) {
            setClickTime(currentTime, view)
            activity.viewModel.applyInvite(1, activity.inviteId.toString())
        }
    }
}
