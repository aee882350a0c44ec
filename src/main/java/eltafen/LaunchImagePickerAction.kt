/*
 * Opens the image picker and hands its results to a NickResultCallback for this activity.
 */
package eltafen

import app.picker.ActivityTaskRunner
import com.daldevel.me.activity.UserInfoModifyActivity

class LaunchImagePickerAction(
    private val activity: UserInfoModifyActivity
) : () -> Unit {
    override fun invoke() {
        ActivityTaskRunner.pickImage(activity, NickResultCallback(activity))
    }
}
