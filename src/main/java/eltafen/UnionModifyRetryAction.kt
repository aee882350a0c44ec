/*
 * Shows the loading dialog, then passes the activity and a CallbackDispatcher tagged 21 to
 * ActivityTaskRunner.run.
 */
package eltafen

import app.picker.ActivityTaskRunner
import app.input.CallbackDispatcher
import com.daldevel.me.activity.UnionModifyActivity

class UnionModifyRetryAction(private val activity: UnionModifyActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showLoadDialog()
        ActivityTaskRunner.run(activity, CallbackDispatcher(21, activity))
    }
}
