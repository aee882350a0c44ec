/*
 * Exposes multi-account login state through private setters, yet a Parcel round trip yields an
 * instance holding only defaults: null accountList and loginResultVO, false multiAccount, and
 * phone 0.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable

class MultipleAccountInfo : Parcelable {
    var accountList:List<MultipleAccountBean>?=null
        private set
    var loginResultVO:AccountInfo?=null
        private set
    var multiAccount = false
        private set
    var phone:Long=0L
        private set

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<MultipleAccountInfo> {
        override fun createFromParcel(parcel: Parcel): MultipleAccountInfo {
            // Consumes the marker int so the parcel's read position advances past what
            // writeToParcel wrote.
            parcel.readInt()
            return MultipleAccountInfo()
        }

        override fun newArray(size: Int): Array<MultipleAccountInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
