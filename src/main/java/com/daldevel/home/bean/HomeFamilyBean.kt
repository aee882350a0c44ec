/*
 * Wraps one nullable family name so it can be passed inside an Android Parcel.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 家族
 */
data class HomeFamilyBean(val familyName: String?) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString here and readString in the creator both carry null, so a null familyName
        // comes back as null.
        parcel.writeString(familyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeFamilyBean> {
        override fun createFromParcel(parcel: Parcel): HomeFamilyBean {
            return HomeFamilyBean(
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeFamilyBean?> {
            return arrayOfNulls(size)
        }
    }

}
