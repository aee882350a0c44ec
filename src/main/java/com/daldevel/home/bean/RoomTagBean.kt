/*
 * Holds one tag as a data class whose fields are read-only except id, and makes it Parcelable.
 * writeToParcel and createFromParcel must keep the same field order and types, or reading will
 * misalign.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomTagBean(
    var id: Int,
    val name: String,
    val pict: String,
    val seq: Int,
    val type: Int,
    val status: Boolean,
    val istop: Boolean,
    val createTime: Long,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(pict)
        out.writeInt(seq)
        out.writeInt(type)
        // The booleans travel as ints, 1 for true and 0 for false. On reading, any nonzero value
        // becomes true.
        out.writeInt((if (status) 1 else 0))
        out.writeInt((if (istop) 1 else 0))
        out.writeLong(createTime)
    }

    companion object CREATOR : android.os.Parcelable.Creator<RoomTagBean> {
        override fun createFromParcel(parcel: Parcel): RoomTagBean {
            return RoomTagBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RoomTagBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
