/*
 * Runnable that runs MicroView's static delayed task on the view for mode 0, or resets it
 * otherwise.
 */
package room.dialog

import com.daldevel.home.widget.MicroView

class MicroViewAction(private val view: MicroView, private val mode: Int) : Runnable {
    override fun run() {
        if (mode == 0) {
            MicroView.runDelayedTask(view)
        } else {
            view.runDelayedReset()
        }
    }
}
