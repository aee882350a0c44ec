/*
 * Carries an update-check result and compares its version against the installed one.
 */
package com.daldevel.yangyang.bean

import android.os.Parcelable
import com.daldevel.yybase.utils.PackageUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckUpdataBean(val status: Int, val updateVersion: String?, val updateVersionDesc: String?, val downloadUrl: String?) : Parcelable {
    /**
     * Dots are removed, so "1.2.10" becomes 1210 before comparing; a null updateVersion throws
     * NullPointerException.
     */
    fun isNewer() = updateVersion!!.replace(".", "").toLong() > PackageUtils.getVersionCode()
}
