/*
 * Parcelable holder of bizType, defaulting to 0, and a nullable dynamicName.
 */
package com.daldevel.yangyang.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ClientCustomData(val bizType: Int = 0, val dynamicName: String?) : Parcelable {

}
