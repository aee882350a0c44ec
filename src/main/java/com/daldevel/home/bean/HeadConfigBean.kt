/*
 * Parcels a head configuration made of gold bounds, an increase step and optional content text.
 * minGold is written as an int, while maxGold and increaseGold are written as longs.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class HeadConfigBean(val minGold: Int, val maxGold: Long, val increaseGold: Long, val headContent: String? = null) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minGold)
        parcel.writeLong(maxGold)
        parcel.writeLong(increaseGold)
        parcel.writeString(headContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadConfigBean> {
        override fun createFromParcel(parcel: Parcel): HeadConfigBean {
            // Reads int, long, long, string in the same order writeToParcel writes them; a null
            // headContent survives the round trip as null.
            return HeadConfigBean(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HeadConfigBean?> {
            return arrayOfNulls(size)
        }
    }

}
