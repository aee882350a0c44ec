/*
 * Shows the loading dialog, then requests storage permission through PermissionHelper. It passes a
 * ChoiceDialog whose callback is a TaggedCallback with tag 18, bound to the activity.
 */
package eltafen

import app.callback.TaggedCallback
import app.picker.ChoiceDialog
import ui.permission.PermissionHelper
import com.daldevel.me.activity.UnionModifyActivity

class UnionPermissionAction(private val activity: UnionModifyActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showLoadDialog()
        val taggedCallback = TaggedCallback(18, activity)
        PermissionHelper.requestStorage(activity, ChoiceDialog(activity, false, taggedCallback))
    }
}
