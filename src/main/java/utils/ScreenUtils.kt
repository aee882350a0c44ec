package utils

import android.util.DisplayMetrics
import base.BaseApplication

object ScreenUtils {

    /** The display metrics of the app's resources. */
    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics = BaseApplication.context.resources.displayMetrics
}
