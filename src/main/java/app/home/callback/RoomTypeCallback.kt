package app.home.callback

import com.daldevel.home.activity.RoomSettingActivity
import com.daldevel.home.bean.RoomTagBean

/**
 * The room-type dialog's confirm action: the chosen tag becomes the room's tag on the settings
 * screen (its name shown, its id kept for saving).
 */
class RoomTypeCallback(private val activity: RoomSettingActivity) : (RoomTagBean) -> Unit {
    override fun invoke(tag: RoomTagBean) {
        activity.tagId = tag.id
        activity.binding.tvRoomTag.text = tag.name
    }
}
