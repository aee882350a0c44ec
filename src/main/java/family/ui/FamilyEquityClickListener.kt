/*
 * Opens FansFriendAttentionActivity with argument 0 from the MeFragment's activity on a click,
 * dropping clicks within 800 ms of the last unless the view is Checkable.
 */
package family.ui

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.FansFriendAttentionActivity

class FamilyEquityClickListener(private val v: LinearLayout, private val host: MeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        if (curTime - getClickTime(this.v) > 800 || this.v is Checkable) {
            setClickTime(curTime, this.v)
            FansFriendAttentionActivity.launch(0, host.requireActivity())
        }
    }

}
