/*
 * Resets the group PK widget: clears and hides the float view's short countdown, hides the
 * expanded panel and sets the countdown text back to zero.
 */
package home.pkwidget

import android.view.View
import com.daldevel.home.widget.pk.pkview.GroupPKView
import com.daldevel.yybase.ktx.gone

class GroupPKResetAction(
    private val groupView: GroupPKView
) : () -> Unit {
    override fun invoke() {
        groupView.binding.groupPkFloatView.setMinDownTime("")
        groupView.binding.groupPkFloatView.setVisibleMinDown(View.GONE)
        groupView.binding.frMax.gone()
        groupView.binding.tvCountdown.text = "倒计时:00:00"
    }
}
