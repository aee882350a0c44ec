/*
 * Holds a payload whose nested SmData records a client's IP, phone, token id, creation time, OS,
 * app version, user agent and device id, next to private access key, app id and event id values.
 * Both classes follow one Parcelable pattern: writeToParcel writes a single int, and CREATOR reads
 * that int back before returning a newly constructed instance.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import base.BaseApplication
import app.util.click.VersionUtils

class SMBean : Parcelable {

    var data: SmData? = null
    private val accessKey = "YOUR_ACCESS_KEY"
    private val appId = "default"
    private val eventId = "login"

    class SmData : Parcelable {

        var ip: String? = null

        /**
         * 手机号码
         */
        var phone: String? = null

        var tokenId: String? = null
        /**
         * Taken from the system clock when each SmData is constructed, so it holds the creation
         * time in epoch milliseconds, not the time of sending.
         */
        var timestamp = System.currentTimeMillis()

        var os = "android"

        /**
         * 当前应用的版本
         */
        var appVersion: String = VersionUtils.getVersionName(BaseApplication.context)
        var userAgent: String? = null
        var deviceId: String? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Creator<SmData> {
            override fun createFromParcel(parcel: Parcel): SmData {
                parcel.readInt()
                return SmData()
            }

            override fun newArray(size: Int): Array<SmData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Creator<SMBean> {
        override fun createFromParcel(parcel: Parcel): SMBean {
            parcel.readInt()
            return SMBean()
        }

        override fun newArray(size: Int): Array<SMBean?> {
            return arrayOfNulls(size)
        }
    }
}
