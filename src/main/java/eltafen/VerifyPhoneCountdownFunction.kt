/*
 * Shows the remaining count p1 as seconds text, for example 59 becomes "59s", on tvSmsGetCode.
 */
package eltafen

import com.daldevel.me.activity.VerifyPhoneActivity

class VerifyPhoneCountdownFunction(private val activity: VerifyPhoneActivity) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        activity.binding.tvSmsGetCode.text = "${p1}s"
    }
}
