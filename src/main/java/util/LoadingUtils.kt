package util

import android.app.Activity
import app.ui.base.showLoading

/**
 * Loading indicator for screens that are not handed a loading dialog of their own. A null text
 * falls back to the default "请稍候". The one caller passes 3 as [type]; the screens' shared
 * loading dialog has a single look, so the type does not change what is shown.
 */
object LoadingUtils {
    @JvmStatic
    fun showLoading(activity: Activity, text: String?, type: Int) {
        if (text == null) activity.showLoading() else activity.showLoading(text)
    }
}
