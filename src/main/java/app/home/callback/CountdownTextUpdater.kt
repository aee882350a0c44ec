/*
 * Shows each countdown value it receives as seconds text; for example, 5 becomes "5s".
 */
package app.home.callback

import com.daldevel.home.activity.LoginEmailActivity

class CountdownTextUpdater(val activity: LoginEmailActivity):(Int) -> Unit {
    override fun invoke(count:Int) {
        activity.binding.tvCountdown.text= "${count}s"
    }
}
