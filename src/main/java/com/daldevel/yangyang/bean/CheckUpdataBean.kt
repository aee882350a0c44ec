package com.daldevel.yangyang.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckUpdataBean(val status: Int, val updateVersion: String?, val updateVersionDesc: String?, val downloadUrl: String?) : Parcelable {

}
