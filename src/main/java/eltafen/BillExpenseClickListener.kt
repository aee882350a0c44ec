/*
 * Click handler that opens BillActivity with the extra TYPE set to 0. Taps are throttled per view
 * by the click time that getClickTime and setClickTime keep on the wrapped TextView.
 */
package eltafen

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.BillActivity
import com.daldevel.me.activity.WalletActivity

class BillExpenseClickListener(private val v: TextView, private val activity: WalletActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val now = System.currentTimeMillis()
        val diff = now - v.getClickTime()
        // Ignores taps within 800 ms of the previous one
        if (diff > 800 || (v is Checkable)) {
            // The time is saved only when a tap is accepted, so the 800 ms window counts from the
            // last accepted tap. A Checkable view skips the check entirely.
            v.setClickTime(now)
            val i = Intent(activity, BillActivity::class.java)
            // This TYPE value is the only difference from BillIncomeClickListener, which passes 1.
            i.putExtra("TYPE", 0)
            activity.startActivity(i)
        }
    }
}
