/*
 * Reads this app's own version name and code from PackageManager; a null version name becomes an
 * empty string.
 */
package app.util.click

import android.content.Context

object VersionUtils {

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getVersionCode(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
}
