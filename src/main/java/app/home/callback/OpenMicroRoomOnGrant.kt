/*
 * Once permission is granted, starts MicroRoomActivity with the room uid, the origin flag, the biz
 * type and the biz type name as intent extras. MicroRoomJoinAction reads the last two back.
 */
package app.home.callback

import android.content.Context
import android.content.Intent
import com.daldevel.home.activity.MicroRoomActivity
import ui.permission.PermissionHelper.GrantCallback

/**
 * 权限授予后打开麦克风房间
 */

class OpenMicroRoomOnGrant(
    private val roomUid: Long,
    private val bizTypeName: String,
    private val isFromRoom: Boolean,
    private val bizType: Int,
    private val context: Context?
) : GrantCallback {
    override fun onGranted() {
        val intent = Intent(context, MicroRoomActivity::class.java)
        intent.putExtra("ROOM_UID", roomUid)
        intent.putExtra("ROOM_IS_FROM_ROOM", isFromRoom)
        intent.putExtra("ROOM_IS_BIZTYPE", bizType)
        intent.putExtra("ROOM_BIZTYPE_NAME", bizTypeName)
        // The context must be non-null by the time onGranted runs, or this dereference throws.
        context!!.startActivity(intent)
    }
}
