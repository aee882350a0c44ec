/*
 * Carries a gift's id, name and url together with a rank, all read-only and defaulting to zero or
 * null. Its Parcelable methods exchange one int: writeToParcel writes it, and CREATOR consumes it
 * before returning a new default instance.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class UserGiftKingBean : Parcelable {
    val giftId: Int = 0
    val giftName: String? = null
    val giftUrl: String? = null
    //排名
    val rank: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Creator<UserGiftKingBean> {
        override fun createFromParcel(parcel: Parcel): UserGiftKingBean {
            parcel.readInt()
            return UserGiftKingBean()
        }

        override fun newArray(size: Int): Array<UserGiftKingBean?> {
            return arrayOfNulls(size)
        }
    }
}
