/*
 * Writes each countdown tick to the SMS login label as whole seconds, e.g. 59 gives 59s; a
 * non-number argument throws.
 */
package app.home.callback

import com.daldevel.home.activity.LoginSmsActivity

class CountdownLabelLambda(private val activity: LoginSmsActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val sec = (it as Number).toInt()
        activity.binding.tvCountdown.text = "${sec}s"
    }
}
