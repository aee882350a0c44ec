/*
 * Writes each splash countdown tick into the skip label as whole seconds, e.g. 3 gives 跳过（3s）. The
 * activity's mBinding must be a SplashActivityBinding.
 */
package app.home.callback

import binding.SplashActivityBinding
import com.daldevel.home.activity.SplashActivity

class SkipCountdownLambda(private val activity: SplashActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val sec = (it as Number).toInt()
        (activity.mBinding as SplashActivityBinding).tvTimeTiao.text = "跳过（${sec}s）"
    }
}
