package app.home.callback

import android.content.Intent
import android.provider.Settings
import com.daldevel.home.activity.MainActivity

/**
 * Confirm action of the notification-permission notice on the main screen: opens this app's
 * notification settings page.
 */
class LockMicroRequest(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
