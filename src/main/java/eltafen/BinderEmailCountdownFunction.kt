/*
 * Shows the remaining count p1 as seconds text, for example 59 becomes "59s", on tvEmailCode.
 */
package eltafen

import com.daldevel.me.activity.BinderEmailActivity

class BinderEmailCountdownFunction(private val activity: BinderEmailActivity) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        activity.binding.tvEmailCode.text = "${p1}s"
    }
}
