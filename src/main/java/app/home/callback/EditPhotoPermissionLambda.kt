/*
 * Runs a CallbackDispatcher, built from 16 and the photo-edit activity, through ActivityTaskRunner
 * on that same activity.
 */
package app.home.callback

import com.daldevel.home.activity.EditPhotoActivity
import app.input.CallbackDispatcher
import app.picker.ActivityTaskRunner

class EditPhotoPermissionLambda(private val activity: EditPhotoActivity) : () -> Unit {
    override fun invoke() {
        ActivityTaskRunner.run(activity, CallbackDispatcher(16, activity))
    }
}
