/*
 * Per-second callback that writes the remaining time into the group PK countdown text and, in the
 * last seconds, mirrors it on the float view.
 */
package home.pkwidget

import android.view.View
import com.daldevel.home.widget.pk.pkview.GroupPKView

class GroupPKTimerUpdater(
    private val groupView: GroupPKView
) : (Int) -> Unit {
    override fun invoke(second: Int) {
        // Splits the seconds into hours, minutes and seconds after the prefix, e.g. 3725 becomes
        // 01:02:05.
        val time = String.format(
            "%s%s",
            "倒计时:",
            String.format(
                "%02d:%02d:%02d",
                second / 3600,
                second % 3600 / 60,
                second % 60
            )
        )
        groupView.binding.tvCountdown.text = time

        // Below 10 the float view shows the prefix and bare count only while it is visible; at 10
        // or more this block leaves its previous state untouched.
        if (second < 10) {
            if (groupView.binding.groupPkFloatView.visibility == View.VISIBLE) {
                groupView.binding.groupPkFloatView.setMinDownTime(String.format("%s%d", "倒计时:", second))
                groupView.binding.groupPkFloatView.setVisibleMinDown(View.VISIBLE)
            } else {
                groupView.binding.groupPkFloatView.setMinDownTime("")
                groupView.binding.groupPkFloatView.setVisibleMinDown(View.GONE)
            }
        }
    }
}
