/*
 * Carries a custom IM attachment whose JSON body Gson converts into a GroupPkBean of room, user,
 * status and time fields. parseData hands the object to the base class before mapping it to the
 * bean. The bean implements Parcelable only through a one-int marker.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import json.GsonHolder

class GroupPKAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var groupPkBean: GroupPkBean? = null

    override fun parseData(jsonObject: JSONObject?) {
        super.parseData(jsonObject)
        // A null object skips conversion, so groupPkBean keeps its earlier value.
        if (jsonObject != null) {
            groupPkBean = GsonHolder.gson.fromJson(jsonObject.toString(), GroupPkBean::class.java)
        }
    }

    class GroupPkBean : Parcelable {
        /**
         * All properties are public and mutable, so both Gson and any caller can change them after
         * parsing.
         */
        var roomId: Long = 0
        var uid: Long = 0
        var uids: String? = null
        var expireSeconds = 0
        var pkStatus = 0
        var id = 0
        var roomUid: Long = 0
        var createTime: Long = 0
        var updateTime: Long = 0
        var info: String? = null
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Only the constant 1 is written, and none of the fields.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GroupPkBean> = object : Parcelable.Creator<GroupPkBean> {
                override fun createFromParcel(parcel: Parcel): GroupPkBean {
                    // Reads the marker int back and returns a new bean with every field at its
                    // default, zero or null.
                    parcel.readInt()
                    return GroupPkBean()
                }

                // Gives a nullable array of the requested size for Parcel to fill.
                override fun newArray(i: Int): Array<GroupPkBean?> {
                    return arrayOfNulls<GroupPkBean>(i)
                }
            }
        }
    }
}
