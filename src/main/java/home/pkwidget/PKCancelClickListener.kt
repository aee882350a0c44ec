/*
 * Click handler on the cancel text that opens a single-button confirmation dialog; confirming runs
 * PKCancelAction, which notifies the PK view's cancel listener.
 */
package home.pkwidget

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.dialog.SingleConfirmDialog
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.widget.pk.pkview.PKView

class PKCancelClickListener(
    private val target: TextView,
    private val pkView: PKView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Debounced at 800 ms unless the target is Checkable, so a quick double tap opens only one
        // dialog.
        if (currentTimeMillis - target.getClickTime() > 800L || target is Checkable) {
            target.setClickTime(currentTimeMillis)
            (target as TextView).also {
                SingleConfirmDialog(
                    pkView.context, "取消后，本次pk的分数将清空，是否需要取消本轮pk？",
                    listener = PKCancelAction(pkView)
                ).show()
            }
        }
    }
}
