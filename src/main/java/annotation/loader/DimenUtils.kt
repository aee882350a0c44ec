package annotation.loader

import android.content.res.Resources

/**
 * Size helpers shared by the screens.
 */
object DimenUtils {
    /** Converts dp to whole pixels with the system display density, rounding to nearest. */
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
