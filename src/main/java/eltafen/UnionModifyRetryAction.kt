package eltafen

import app.handler.SelectorCallback
import app.input.CallbackDispatcher
import com.daldevel.me.activity.UnionModifyActivity

/**
 * Shows the loading dialog before dispatching the callback.
 */
class UnionModifyRetryAction(private val activity: UnionModifyActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showLoadDialog()
        CallbackDispatcher.runTask(activity, SelectorCallback(21, activity))
    }
}
