/*
 * Holds a gift id, gift name and integer status. Its Parcelable implementation writes one int, 1,
 * and createFromParcel reads that int and returns a fresh bean, so giftId, giftName and status
 * come back as 0, null and 0.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class GodNameBean : Parcelable {
    var giftId = 0
    var giftName: String? = null
    var status = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GodNameBean> {
        override fun createFromParcel(parcel: Parcel): GodNameBean {
            parcel.readInt()
            return GodNameBean()
        }

        override fun newArray(size: Int): Array<GodNameBean?> {
            return arrayOfNulls(size)
        }
    }
}
