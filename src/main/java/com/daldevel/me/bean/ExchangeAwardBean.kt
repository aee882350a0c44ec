/*
 * Holds two publicly settable nullable strings, drawUrl and drawMsg. Parcelling writes only the
 * int 1, so both come back null.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *Describe: 砸金蛋兑换的奖品
 */
class ExchangeAwardBean : Parcelable {
    var drawUrl : String ?= null
    var drawMsg : String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ExchangeAwardBean> {

        /**
         * Must read exactly the one int that writeToParcel wrote, keeping the parcel position
         * aligned for any data after it.
         */
        override fun createFromParcel(`in`: Parcel): ExchangeAwardBean {
            `in`.readInt()
            return ExchangeAwardBean()
        }

        override fun newArray(size: Int): Array<ExchangeAwardBean?> = arrayOfNulls(size)
    }
}
