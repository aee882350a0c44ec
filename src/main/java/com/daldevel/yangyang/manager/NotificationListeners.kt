package com.daldevel.yangyang.manager

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** "Cancel" of the notification-permission dialog: closes it. */
object NotificationCancelListener : () -> Unit {
    override fun invoke() {
        YYService.permissionDialog?.dismiss()
    }
}

/** "Settings" of the notification-permission dialog: opens the app's notification settings. */
class NotificationSettingListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        YYService.permissionDialog?.dismiss()
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
