/*
 * Describes one payment option by icon, name, payType, channel and url, all with private setters.
 * It implements Parcelable directly, and its writeToParcel and Creator are paired around one int.
 * A copy read from a parcel therefore has null strings and payType 0.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

class PayBean : Parcelable {
    var icon: String? = null
        private set
    var name: String? = null
        private set
    var payType = 0
        private set
    var payTypeChannel: String? = null
        private set
    var url: String? = null
        private set
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field values are not parceled; only a marker value is written.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<PayBean> {
        override fun createFromParcel(parcel: Parcel): PayBean {
            parcel.readInt()
            return PayBean()
        }

        override fun newArray(size: Int): Array<PayBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayBean> = Creator()
    }
}
