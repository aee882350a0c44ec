package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Setters are private, so other code can only read these values.
 */
class WxData : Parcelable {
    var appid: String? = null
        private set
    var nonceStr: String? = null
        private set
    var packageVal: String? = null
        private set
    var partnerId: String? = null
        private set
    var prepayId: String? = null
        private set
    var sign: String? = null
        private set
    var timestamp: String? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int. createFromParcel reads exactly one int before returning an empty instance,
     * so the two must stay paired.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<WxData> {
        override fun createFromParcel(parcel: Parcel): WxData {
            parcel.readInt()
            return WxData()
        }

        override fun newArray(size: Int): Array<WxData?> {
            return arrayOfNulls(size)
        }
    }
}
