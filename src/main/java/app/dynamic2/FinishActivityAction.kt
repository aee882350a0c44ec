/*
 * Closes the publish screen when invoked as a callback.
 */
package app.dynamic2

import com.daldevel.dynamic.activity.PublicDynamicActivity

class FinishActivityAction(val activity: PublicDynamicActivity) : () -> Unit {
  override fun invoke() {
    activity.finish()
  }
}
