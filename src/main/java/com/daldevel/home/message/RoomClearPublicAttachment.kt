/*
 * Turns a clear-public-screen message into a ClearPublicBean holding a room id and a user type,
 * parsed by Gson from the full attachment JSON and passed between components as a Parcelable.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import json.GsonHolder

class RoomClearPublicAttachment(type: Int, xiamiType: Int) : IMCustomAttachment(type, xiamiType) {
    var bean: ClearPublicBean? = null
    override fun parseData(attachObject: JSONObject?) {
        super.parseData(attachObject)
        attachObject?.let {
            bean = GsonHolder.gson.fromJson(it.toString(), ClearPublicBean::class.java)
        }
    }

    data class ClearPublicBean(
        val roomId: Long, val userType: Int
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The long is written before the int, and createFromParcel calls readLong and then
            // readInt to match.
            out.run {
                writeLong(roomId)
                writeInt(userType)
            }
        }

        class Creator : Parcelable.Creator<ClearPublicBean> {
            override fun createFromParcel(parcel: Parcel): ClearPublicBean {
                return ClearPublicBean(
                    parcel.readLong(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ClearPublicBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * This annotation lets Android find CREATOR as a static field when it unparcels a
             * ClearPublicBean.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ClearPublicBean> = Creator()
        }
    }

}
