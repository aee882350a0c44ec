/*
 * Holds access token, openid and unionid strings, each a read-only property with a fixed initial
 * value. writeToParcel writes a single int, and CREATOR reads that int before creating a new
 * WxLoginBean.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class WxLoginBean : Parcelable {
    val access_token = ""
    val openid = ""
    val unionid = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Creator<WxLoginBean> {
        override fun createFromParcel(parcel: Parcel): WxLoginBean {
            parcel.readInt()
            return WxLoginBean()
        }

        override fun newArray(size: Int): Array<WxLoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
