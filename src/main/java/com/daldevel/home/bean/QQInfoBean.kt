/*
 * Holds an int result code and eight nullable strings as an immutable data class that can pass
 * through an Android Parcel. writeToParcel writes ret, then the strings in constructor order.
 * CREATOR.createFromParcel reads them back by position straight into the constructor. Any change
 * to the constructor's parameters has to be made in both methods in the same order.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class QQInfoBean(
    val ret: Int,
    val pay_token: String?,
    val pf: String?,
    val expires_in: String?,
    val openid: String?,
    val pfkey: String?,
    val msg: String?,
    val access_token: String?,
    val unionid: String?
) : Parcelable {

    /**
     * This replaces the data-class toString. String concatenation turns null fields into the text
     * "null".
     */
    override fun toString(): String {
        return "QQInfoBean(ret=" + ret + ", pay_token=" + pay_token + "" + pf + ", expires_in=" + expires_in +
                ", openid=" + openid + "" + pfkey + ", msg=" + msg + ", access_token=" + access_token +
                ", unionid=" + unionid + ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ret)
        parcel.writeString(pay_token)
        parcel.writeString(pf)
        parcel.writeString(expires_in)
        parcel.writeString(openid)
        parcel.writeString(pfkey)
        parcel.writeString(msg)
        parcel.writeString(access_token)
        parcel.writeString(unionid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects. Nullable reads match the nullable constructor parameters.
     */
    companion object CREATOR : Parcelable.Creator<QQInfoBean> {
        override fun createFromParcel(parcel: Parcel): QQInfoBean {
            return QQInfoBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QQInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
