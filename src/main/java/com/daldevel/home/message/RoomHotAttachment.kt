/*
 * Parses a room heat update: Gson maps the attachment JSON to a RoomHotBean with a hot value and
 * an optional MVP user, and the bean parcels that user as a nested Parcelable.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable

import com.daldevel.yangyang.bean.UserBean

import org.json.JSONObject

import json.GsonHolder

/**
 * 房间热度属性
 */
class RoomHotAttachment(type: Int, xiamiType: Int) : IMCustomAttachment(type, xiamiType) {
    var bean: RoomHotBean? = null
    override fun parseData(attachObject: JSONObject?) {
        super.parseData(attachObject)
        attachObject?.let {
            bean = GsonHolder.gson.fromJson(it.toString(), RoomHotBean::class.java)
        }
    }

    class RoomHotBean(
        val hot: Int, val mvpUser: UserBean?,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(hot)
                // writeParcelable also accepts a null mvpUser, so a room without an MVP
                // round-trips as null.
                writeParcelable(mvpUser, flags)
            }
        }

        class Creator : Parcelable.Creator<RoomHotBean> {
            override fun createFromParcel(parcel: Parcel): RoomHotBean {
                return RoomHotBean(
                    parcel.readInt(), parcel.readParcelable(RoomHotBean::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<RoomHotBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RoomHotBean> = Creator()
        }
    }
}
