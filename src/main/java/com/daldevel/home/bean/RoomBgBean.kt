/*
 * Passes an id, an int selection flag, a picture URL and a name through a Parcel.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomBgBean(val id: String, val isSelect: Int, val picUrl: String, val name: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomBgBean> {
            override fun createFromParcel(parcel: Parcel): RoomBgBean {
                // Reads in the exact order writeToParcel writes: string, int, string, string. Each
                // !! throws a NullPointerException if that string slot reads back as null.
                return RoomBgBean(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RoomBgBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeInt(isSelect)
            writeString(picUrl)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
