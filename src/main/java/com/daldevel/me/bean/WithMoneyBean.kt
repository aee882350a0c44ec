/*
 * Carries a uid and a money amount in an immutable Parcelable data class. writeToParcel writes the
 * long and then the double, and CREATOR must read them back in that same order.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

data class WithMoneyBean(val uid: Long, val money: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uid)
        out.writeDouble(money)
    }

    companion object CREATOR : Parcelable.Creator<WithMoneyBean> {
        override fun createFromParcel(parcel: Parcel): WithMoneyBean {
            return WithMoneyBean(parcel.readLong(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<WithMoneyBean?> {
            return arrayOfNulls(size)
        }
    }
}
