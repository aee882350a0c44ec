/*
 * Same flow as UserInfoModifyAction, but the ChoiceDialog gets false and a TaggedCallback built
 * with 19 and the activity.
 */
package eltafen

import app.callback.TaggedCallback
import app.picker.ChoiceDialog
import com.daldevel.me.activity.WebActivity
import ui.permission.PermissionHelper

/**
 * Web 页面 — 检查存储权限后弹出选择弹窗
 */
class WebAction(
    private val activity: WebActivity,
) : () -> Unit {
    override fun invoke() {
        val callback = TaggedCallback(19, activity)
        PermissionHelper.requestStorage(activity, ChoiceDialog(activity, false, callback))
    }
}
