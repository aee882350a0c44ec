/*
 * Holds an RTC SDK name with its token as a Parcelable, written and read as two strings in the
 * same order.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class AccessToken(val rtcSDK: String, val token: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rtcSDK)
        dest.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(parcel: Parcel): AccessToken {
            // Reads in write order; a null string for either field makes the !! throw.
            return AccessToken(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls(size)
        }
    }
}
