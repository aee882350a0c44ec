/*
 * Closes the PK countdown. It zeroes both displays, stops the running timer if there is one, shows
 * rvMax and hides flMin.
 */
package home.pkwidget

import com.daldevel.home.widget.pk.pkview.PKView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class PKViewCloseAction(private val pkView: PKView) : () -> Unit {

    override fun invoke() {
        pkView.binding.tvCountdownMax.text = "00:00"
        pkView.binding.flMin.setTime("00:00")
        pkView.binding.flMin.gone()
        // The safe call means a view that never started a timer is still reset.
        pkView.countdownTimer?.cancel()
        pkView.binding.rvMax.visible()
        pkView.binding.flMin.gone()
    }
}
