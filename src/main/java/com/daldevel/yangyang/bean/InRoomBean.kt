/*
 * Carries one nullable title between Android components as a Parcelable, and writeToParcel and
 * createFromParcel must agree on that single string field.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable

class InRoomBean(
    var title: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InRoomBean> {
        override fun createFromParcel(parcel: Parcel): InRoomBean {
            // Reads back the one string written by writeToParcel, so a null title comes back as
            // null.
            return InRoomBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<InRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
