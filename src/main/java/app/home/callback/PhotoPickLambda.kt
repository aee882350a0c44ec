/*
 * Starts a photo pick behind a storage permission request, limiting the pick to the slots left out
 * of 10.
 */
package app.home.callback

import com.daldevel.home.activity.EditPhotoActivity
import app.photo.PhotoPickTask
import ui.permission.PermissionHelper
import kotlin.jvm.internal.Ref

class PhotoPickLambda(private val activity: EditPhotoActivity) : () -> Unit {
    override fun invoke() {
        // With 3 photos already added, at most 7 more may be picked.
        val maxSize = 10 - activity.photos.size
        val counter = Ref.IntRef()
        val callback = com.netease.nimlib.biz.c.i.s_2(3, counter, activity)
        PermissionHelper.requestStorage(activity, PhotoPickTask(activity, maxSize, callback))
    }
}
