/*
 * Formats a countdown given in seconds as mm:ss and writes it to both the large and the small
 * countdown display of a PKView.
 */
package home.pkwidget

import com.daldevel.home.widget.pk.pkview.PKView

class PKTimerTextUpdater(private val pkView: PKView) : (Int) -> Unit {
    override fun invoke(time: Int) {
        // Whole hours are dropped. For example, 3725 leaves 125 after the modulo, which gives 2
        // minutes and 5 seconds, shown as "02:05".
        val minute = (time % 3600) / 60
        val second = (time % 60)
        val timeDesc = String.format("%02d:%02d", minute, second)
        pkView.binding.tvCountdownMax.text = timeDesc
        pkView.binding.flMin.setTime(timeDesc)
    }
}
