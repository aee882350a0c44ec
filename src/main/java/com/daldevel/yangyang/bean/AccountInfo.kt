/*
 * Holds an account's uid, login type, token strings and switch-account flag, and parcels them
 * through the hand-written Parceler in the companion rather than generated code.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class AccountInfo() : Parcelable {
    /*
    * 用户id
    */
    var uid: Long = 0

    var loginType = 0

    /*
    * token
    */
    var access_token: String? = null

    /*
    * 网易token
    */
    var netEaseToken: String? = null

    var token_type: String? = null

    /*
    * refresh token
    */
    var refresh_token: String? = null

    var expires_in: String? = null

    var scope: String? = null

    var jti: String? = null

    var switchAccount //是否是切换账号
            = false

    /**
     * Reads in the exact order write emits: the long uid, the int loginType, seven nullable
     * strings, then one byte; Parcel data is positional, so reordering either side shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readLong()
        loginType = parcel.readInt()
        access_token = parcel.readString()
        netEaseToken = parcel.readString()
        token_type = parcel.readString()
        refresh_token = parcel.readString()
        expires_in = parcel.readString()
        scope = parcel.readString()
        jti = parcel.readString()
        switchAccount = parcel.readByte() != 0.toByte()
    }

    companion object : Parceler<AccountInfo> {
        override fun AccountInfo.write(dest: Parcel, flags: Int) {
            dest.writeLong(uid)
            dest.writeInt(loginType)
            dest.writeString(access_token)
            dest.writeString(netEaseToken)
            dest.writeString(token_type)
            dest.writeString(refresh_token)
            dest.writeString(expires_in)
            dest.writeString(scope)
            dest.writeString(jti)
            // The Boolean is written as a byte, 1 or 0; the reader treats any nonzero byte as
            // true.
            dest.writeByte((if (switchAccount) 1 else 0).toByte())
        }

        override fun create(parcel: Parcel): AccountInfo {
            return AccountInfo(parcel)
        }
    }
}
