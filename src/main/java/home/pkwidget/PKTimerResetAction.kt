/*
 * Puts both countdown displays of a PKView back to "00:00" and ignores the time it is given.
 */
package home.pkwidget

import com.daldevel.home.widget.pk.pkview.PKView

class PKTimerResetAction(private val pkView: PKView) : (Int) -> Unit {
    override fun invoke(time: Int) {
        pkView.binding.tvCountdownMax.text = "00:00"
        pkView.binding.flMin.setTime("00:00")
    }
}
