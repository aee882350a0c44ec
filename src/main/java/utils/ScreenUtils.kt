package utils

import android.util.DisplayMetrics
import base.BaseApplication
import com.daldevel.home.bean.RoomEvent

object ScreenUtils {

    /** The display metrics of the app's resources. */
    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics = BaseApplication.context.resources.displayMetrics

    /** A room event carrying only its code. */
    fun roomEvent(code: Int): RoomEvent = RoomEvent().setEvent(code)
}
