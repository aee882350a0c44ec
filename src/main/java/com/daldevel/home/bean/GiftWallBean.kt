/*
 * Describes one gift shown on a gift wall: owner uid, gift id, picture URL, received count and
 * name. Parcelling writes only the int 1, and the creator reads it and returns a bean with zero
 * and null fields.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class GiftWallBean : Parcelable {
    var uid: Long = 0
    var giftId = 0
    var picUrl: String? = null
    var reciveCount = 0
    var giftName: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GiftWallBean> {
        override fun createFromParcel(parcel: Parcel): GiftWallBean {
            // Reading the int keeps the parcel position in step with the single int written by
            // writeToParcel.
            parcel.readInt()
            return GiftWallBean()
        }

        override fun newArray(size: Int): Array<GiftWallBean?> {
            return arrayOfNulls(size)
        }
    }
}
