/*
 * Action that hands the storage permission request a ChoiceDialog built with true and a
 * DescResultCallback for this activity.
 */
package eltafen

import app.picker.ChoiceDialog
import com.daldevel.me.activity.UserInfoModifyActivity
import ui.permission.PermissionHelper

/**
 * 用户信息修改页面 — 检查存储权限后弹出选择弹窗
 */
class UserInfoModifyAction(
    private val activity: UserInfoModifyActivity,
) : () -> Unit {
    override fun invoke() {
        val callback = DescResultCallback(activity)
        PermissionHelper.requestStorage(activity, ChoiceDialog(activity, true, callback))
    }
}
