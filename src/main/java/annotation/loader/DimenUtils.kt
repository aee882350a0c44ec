package annotation.loader

import base.BaseApplication

object DimenUtils {

    /** [dp] density-independent pixels in pixels, rounded. */
    @JvmStatic
    fun dp(dp: Int): Int = (dp * BaseApplication.context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp(dp)
}
