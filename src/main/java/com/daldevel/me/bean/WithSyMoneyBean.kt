/*
 * Pairs a uid with a remaining diamond amount in a Parcelable data class. The long is written
 * before the double, and CREATOR must read them back in that same order into the constructor.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

data class WithSyMoneyBean(val uid: Long, val remainDiamond: Double) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uid)
        out.writeDouble(remainDiamond)
    }

    companion object CREATOR : Parcelable.Creator<WithSyMoneyBean> {
        override fun createFromParcel(parcel: Parcel): WithSyMoneyBean {
            return WithSyMoneyBean(parcel.readLong(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<WithSyMoneyBean?> {
            return arrayOfNulls(size)
        }
    }
}
