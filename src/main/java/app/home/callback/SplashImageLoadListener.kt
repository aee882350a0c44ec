/*
 * Decides what the splash screen does once its background image has loaded. If the load fails, the
 * activity moves straight to the next page. If it succeeds, the image and the skip label are shown
 * and countDown is started in the activity's lifecycleScope. One of the callbacks passed to
 * countDown is SplashNavigateLambda, which calls navigateToNextPage.
 */
package app.home.callback

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.countdown.countDown
import binding.SplashActivityBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daldevel.home.activity.SplashActivity

class SplashImageLoadListener(
    private val activity: SplashActivity
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.navigateToNextPage()
        // Returning false lets Glide go on with its normal handling of the failure on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val binding = activity.mBinding as SplashActivityBinding
        binding.ivBg.visibility = View.VISIBLE
        binding.tvTimeTiao.text = "跳过（5s）"
        binding.tvTimeTiao.visibility = View.VISIBLE
        // countDown receives 4, the lifecycleScope, which is cancelled when the activity is
        // destroyed, and the three callbacks in this order.
        countDown(
            4,
            activity.lifecycleScope,
            SkipCountdownLambda(activity),
            SplashSkipIntLambda,
            SplashNavigateLambda(activity)
        )
        // Returning false lets Glide put the drawable into the target itself.
        return false
    }
}
