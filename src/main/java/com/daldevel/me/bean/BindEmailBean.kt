/*
 * Carries a binding type that survives parcelling and an email that does not, because only the
 * type is written.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

class BindEmailBean(val type: Int) : Parcelable {
    /**
     * Starts empty, and is empty again on any instance rebuilt from a parcel.
     */
    var email: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<BindEmailBean> {

        override fun createFromParcel(`in`: Parcel): BindEmailBean = BindEmailBean(`in`.readInt())

        override fun newArray(size: Int): Array<BindEmailBean?> = arrayOfNulls(size)
    }
}
