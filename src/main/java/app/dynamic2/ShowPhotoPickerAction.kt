/*
 * Asks for storage permission, then opens a photo picker capped at the remaining slots, reporting
 * back through a TaggedCallback of code 10.
 */
package app.dynamic2

import app.callback.TaggedCallback
import com.daldevel.dynamic.activity.PublicDynamicActivity
import app.photo.PhotoPickTask
import ui.permission.PermissionHelper

class ShowPhotoPickerAction(val activity: PublicDynamicActivity) : () -> Unit {
  override fun invoke() {
        // Slots left are 10 minus the current item count, e.g. 4 items leave 6; a null adapter
        // throws here.
        val picNeed = 10 - activity.adapter?.items!!.size
        PermissionHelper.requestStorage(
            activity,
            PhotoPickTask(
                activity,
                picNeed,
                TaggedCallback(
                    10,
                    activity
                )
            )
        )
  }
}
