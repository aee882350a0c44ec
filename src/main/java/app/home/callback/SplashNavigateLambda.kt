/*
 * Wraps the splash activity's navigateToNextPage as a no-argument callback.
 */
package app.home.callback

import com.daldevel.home.activity.SplashActivity

class SplashNavigateLambda(
    private val activity: SplashActivity
) : () -> Unit {

    override fun invoke() {
        activity.navigateToNextPage()
    }
}
