/*
 * A Parcelable with no fields. Writing puts a single int on the parcel, and reading consumes that
 * int and returns a new empty instance.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class ReNewZegoTokenBean:Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReNewZegoTokenBean> {
            override fun createFromParcel(parcel: Parcel): ReNewZegoTokenBean {
                parcel.run {
                    // Reading the int that writeToParcel wrote keeps the parcel position in step
                    // for any data that follows.
                    parcel.readInt()
                    return ReNewZegoTokenBean()
                }
            }

            override fun newArray(size: Int): Array<ReNewZegoTokenBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
