/*
 * Carries a custom IM attachment whose JSON body Gson maps into an EmperorQFBean describing a
 * sender, a receiver and a room. parseData passes the object to the base class first, then
 * converts it to the bean. The bean implements Parcelable, but its parcel form holds only a
 * marker.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import json.GsonHolder

class EmperorQFAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var bean: EmperorQFBean? = null

    override fun parseData(jsonObject: JSONObject?) {
        super.parseData(jsonObject)
        // A null object skips conversion and keeps the previous bean.
        if (jsonObject != null) {
            bean = GsonHolder.gson.fromJson(jsonObject.toString(), EmperorQFBean::class.java)
        }
    }

    class EmperorQFBean : Parcelable {
        /**
         * Every property has a private setter, so these values come from Gson's reflective field
         * writes in parseData rather than from outside callers.
         */
        var fromAvatar: String? = null
            private set
        var fromNick: String? = null
            private set
        var fromUid: Long = 0
            private set
        var toAvatar: String? = null
            private set
        var toNick: String? = null
            private set
        var toUid: Long = 0
            private set
        var roomUid: Long = 0
            private set
        var kingGiftUrl: String? = null
            private set
        var kingGiftName: String? = null
            private set
        var sendConcealedRankIndex: String? = null
            private set
        var sendConcealedEntry = 0
            private set
        var recvConcealedEntry = 0
            private set
        var recvConcealedRankIndex: String? = null
            private set
        var followEnterRoomStatus = 0
            private set
        var bgStyleId = 0
            private set

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the constant 1 goes into the parcel, and no field is written.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EmperorQFBean> {
                override fun createFromParcel(source: Parcel): EmperorQFBean {
                    // Consumes the single int from writeToParcel and returns a bean whose fields
                    // all keep their defaults, null or zero.
                    source.readInt()
                    return EmperorQFBean()
                }

                override fun newArray(size: Int): Array<EmperorQFBean?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }
}
