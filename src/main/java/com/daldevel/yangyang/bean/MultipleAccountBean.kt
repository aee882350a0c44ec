/*
 * Holds one account's profile, login and device details and flattens them into an Android Parcel
 * so they can be passed between components. writeToParcel writes every field in declaration order,
 * with booleans as 1/0 ints. Creator.createFromParcel reads them back in the same order. A parcel
 * holds no field names, so the two sequences must always change together.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable

data class MultipleAccountBean(
    val accountBlock:Boolean,
    val accountLogout:Boolean,
    val alipayAccount:String?,
    val alipayName:String?,
    val appVersion:String?,
    val avatar:String?,
    val deviceId:String?,
    val ispType:String?,
    val lastLoginIp:String?,
    val lastLoginTime:Long,
    val erbanNo:Int,
    val model:String?,
    val netType:String?,
    val neteaseToken:String?,
    val nick:String?,
    val os:String,
    val osversion:String?,
    val password:String?,
    val phone:String?,
    val registerIp:String?,
    val signTime:Long,
    val state:String?,
    val uid:Long,
    val updateTime:Long,
    val widthdrawWxName:String?,
    val widthdrawWxOpenId:String?
) : Parcelable{
    /**
     * Returns 0 because no field is a file descriptor, so no special marshalling flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Booleans are stored as ints: true becomes 1 and false 0, and the reader turns any
            // non-zero int back into true.
            writeInt(if (accountBlock) 1 else 0)
            writeInt(if (accountLogout) 1 else 0)
            writeString(alipayAccount)
            writeString(alipayName)
            writeString(appVersion)
            writeString(avatar)
            writeString(deviceId)
            writeString(ispType)
            writeString(lastLoginIp)
            writeLong(lastLoginTime)
            writeInt(erbanNo)
            writeString(model)
            writeString(netType)
            writeString(neteaseToken)
            writeString(nick)
            // os is non-null, so a real string is always written here, which the reader relies on
            // when it asserts with !!.
            writeString(os)
            writeString(osversion)
            writeString(password)
            writeString(phone)
            writeString(registerIp)
            writeLong(signTime)
            writeString(state)
            writeLong(uid)
            writeLong(updateTime)
            writeString(widthdrawWxName)
            writeString(widthdrawWxOpenId)
        }
    }

    class Creator : Parcelable.Creator<MultipleAccountBean>{
        override fun createFromParcel(source: Parcel): MultipleAccountBean {
            // Reads values strictly by position. Moving one read, for example swapping
            // alipayAccount and alipayName, silently swaps their values. A string read where a
            // long was written misaligns every later field.
            return MultipleAccountBean(
                accountBlock = source.readInt()!=0,
                accountLogout = source.readInt()!=0,
                alipayAccount = source.readString(),
                alipayName = source.readString(),
                appVersion = source.readString(),
                avatar = source.readString(),
                deviceId = source.readString(),
                ispType = source.readString(),
                lastLoginIp = source.readString(),
                lastLoginTime = source.readLong(),
                erbanNo = source.readInt(),
                model = source.readString(),
                netType = source.readString(),
                neteaseToken = source.readString(),
                nick = source.readString(),
                os = source.readString()!!,
                osversion = source.readString(),
                password = source.readString(),
                phone = source.readString(),
                registerIp = source.readString(),
                signTime = source.readLong(),
                state = source.readString(),
                uid = source.readLong(),
                updateTime = source.readLong(),
                widthdrawWxName = source.readString(),
                widthdrawWxOpenId = source.readString()
            )
        }

        /**
         * The framework calls this when unparcelling arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<MultipleAccountBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR = Creator()
    }
}
