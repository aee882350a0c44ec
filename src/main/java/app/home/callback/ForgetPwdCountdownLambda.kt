/*
 * Writes each countdown tick to the get-code button as seconds, so 42 becomes "42s".
 */
package app.home.callback

import com.daldevel.home.activity.ForgetPwdActivity

class ForgetPwdCountdownLambda(
    private val activity: ForgetPwdActivity
) : (Int) -> Unit {

    override fun invoke(remainingSeconds: Int) {
        activity.mBinding.tvGetCode.text = "${remainingSeconds}s"
    }
}
