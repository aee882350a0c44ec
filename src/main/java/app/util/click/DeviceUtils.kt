/*
 * Reads the device's ANDROID_ID from secure settings and gives an empty string when the system
 * returns null.
 */
package app.util.click

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceUtils {

    /** The device's ANDROID_ID. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
