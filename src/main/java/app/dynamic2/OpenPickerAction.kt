/*
 * Starts ActivityTaskRunner from the publish screen with a CallbackDispatcher of code 14 bound to
 * it.
 */
package app.dynamic2

import app.input.CallbackDispatcher
import com.daldevel.dynamic.activity.PublicDynamicActivity
import app.picker.ActivityTaskRunner

class OpenPickerAction(val activity: PublicDynamicActivity) : () -> Unit {
  override fun invoke() {
    ActivityTaskRunner.start(
      activity,
      CallbackDispatcher(
        14,
        activity,
      )
    )
  }
}
