package app.util.click

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.home.activity.MicroRoomActivity

/**
 * Where a tap on a banner leads (BannerInfo.skipType / skipUri, read by the home banner and the
 * chat banner): a room type opens that room (the uri is the room owner's uid), any other type
 * opens the web screen on the uri. A blank uri, or a room uri that is no number, leads nowhere.
 */
object SkipRouter {

    const val SKIP_WEB = 1
    const val SKIP_ROOM = 2

    fun navigate(context: Context, skipType: Int, skipUri: String?) {
        if (skipUri.isNullOrBlank()) return
        if (skipType == SKIP_ROOM) {
            val roomUid = skipUri.trim().toLongOrNull() ?: return
            MicroRoomActivity.Launcher.launch(context, roomUid, false)
        } else {
            ARouter.getInstance().build("/me/web").withString("url", skipUri).navigation(context)
        }
    }
}
