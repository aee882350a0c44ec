/*
 * Parcels a gold amount together with a start flag.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class HeadGoldBean(val gold: Int, val start: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gold)
        // start is stored as 1 or 0, and createFromParcel treats any nonzero int as true, so true
        // and false both survive the round trip.
        dest.writeInt(if (start) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadGoldBean> {
        override fun createFromParcel(parcel: Parcel): HeadGoldBean {
            return HeadGoldBean(
                    parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HeadGoldBean?> {
            return arrayOfNulls(size)
        }
    }
}
