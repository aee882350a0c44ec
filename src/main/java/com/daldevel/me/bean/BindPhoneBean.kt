/*
 * Carries a binding type that survives parcelling and a status flag that does not, because
 * writeToParcel writes only the type.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

class BindPhoneBean(val type: Int) : Parcelable {
    var status: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<BindPhoneBean> {

        /**
         * Reads the one int written by writeToParcel as the type, so status starts false again.
         */
        override fun createFromParcel(`in`: Parcel): BindPhoneBean = BindPhoneBean(`in`.readInt())

        override fun newArray(size: Int): Array<BindPhoneBean?> = arrayOfNulls(size)
    }
}
