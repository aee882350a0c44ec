/*
 * Reads the app's own PackageInfo and its version code through the application context.
 */
package com.daldevel.yybase.utils

import android.content.pm.PackageInfo
import android.os.Build
import base.BaseApplication

object PackageUtils {

    /**
     * 获取版本code
     */
    fun getVersionCode(): Long {
        // From API 28 the long version code is read; older releases only expose the int
        // versionCode, which is widened to Long.
        return if (Build.VERSION.SDK_INT >= 28) {
            getPackageInfo2().longVersionCode
        } else {
            getPackageInfo2().versionCode.toLong()
        }
    }

    fun getPackageInfo2(): PackageInfo {
        return BaseApplication.context.packageManager.getPackageInfo(BaseApplication.context.packageName, 0)
    }
}
