/*
 * Opens the image picker for the web screen, delivering results to a CallbackDispatcher built with
 * 22 and the activity.
 */
package eltafen

import app.input.CallbackDispatcher
import app.picker.ActivityTaskRunner
import com.daldevel.me.activity.WebActivity

class LaunchWebChooserAction(
    private val activity: WebActivity
) : () -> Unit {
    override fun invoke() {
        ActivityTaskRunner.pickImage(activity, CallbackDispatcher(22, activity))
    }
}
