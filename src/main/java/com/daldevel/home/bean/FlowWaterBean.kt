/*
 * Carries a contributor record with its gold total across Android Parcels, writing and reading the
 * six fields in one fixed order.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class FlowWaterBean(
    var uid:Long,
    val ctrbUid:Long,
    val nick:String,
    val avatar:String,
    val gender:Int,
    val sumGold:Int
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two longs, two strings, then two ints; createFromParcel mirrors this order, so any
     * change must be made on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uid)
        out.writeLong(ctrbUid)
        out.writeString(nick)
        out.writeString(avatar)
        out.writeInt(gender)
        out.writeInt(sumGold)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowWaterBean> = object : Parcelable.Creator<FlowWaterBean> {
            // The two strings are forced non-null with !! because nick and avatar are
            // non-nullable, so a parcel holding null there throws a NullPointerException.
            override fun createFromParcel(`in`: Parcel): FlowWaterBean {
                return FlowWaterBean(
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt()
                    )
            }

            override fun newArray(size: Int): Array<FlowWaterBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
