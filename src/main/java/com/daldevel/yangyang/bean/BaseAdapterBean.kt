/*
 * Open Parcelable base with no properties, so its parcel carries nothing.
 */
package com.daldevel.yangyang.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseAdapterBean() : Parcelable {

}
