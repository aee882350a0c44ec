package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class UserBgBean() : Parcelable {
    /**
     * A null value survives parceling as null.
     */
    var bgLogo: String? = null

    constructor(parcel: Parcel) : this() {
        bgLogo = parcel.readString()
    }

    // Custom parceler: bgLogo is a body property, so it is written and read by hand
    companion object : Parceler<UserBgBean> {
        override fun create(parcel: Parcel): UserBgBean {
            return UserBgBean(parcel)
        }

        /**
         * Fields must be written in the same order the Parcel constructor reads them back.
         */
        override fun UserBgBean.write(parcel: Parcel, flags: Int) {
            parcel.writeString(bgLogo)
        }
    }
}
