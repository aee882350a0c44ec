/*
 * Stores seven string fields that only this class can assign and moves them through Android
 * parcels. writeToParcel writes one leading int and then the strings in declaration order. CREATOR
 * skips that int, builds an empty instance and fills the fields in the same order.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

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
     * Writes one int followed by the fields. createFromParcel reads them back in the same order,
     * so the two must stay paired.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeString(appid)
        out.writeString(nonceStr)
        out.writeString(packageVal)
        out.writeString(partnerId)
        out.writeString(prepayId)
        out.writeString(sign)
        out.writeString(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<WxData> {
        override fun createFromParcel(parcel: Parcel): WxData {
            parcel.readInt()
            // The apply block runs inside the companion, which may call the private setters, and
            // it returns the filled instance.
            return WxData().apply {
                appid = parcel.readString()
                nonceStr = parcel.readString()
                packageVal = parcel.readString()
                partnerId = parcel.readString()
                prepayId = parcel.readString()
                sign = parcel.readString()
                timestamp = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<WxData?> {
            return arrayOfNulls(size)
        }
    }
}
