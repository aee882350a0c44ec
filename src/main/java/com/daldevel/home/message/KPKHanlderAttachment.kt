/*
 * Turns a custom message's JSON payload into a KPKBean that describes two rooms, the "pkRoom" side
 * and the "bePkRoom" side, each with ids, counts, avatar, title and lists of KPKGoldBean entries.
 * parseData first hands the payload to IMCustomAttachment, then has Gson map it onto a new
 * KPKBean, which callers read through kpkBean. Both beans implement Parcelable, but no field data
 * crosses a Parcel.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

class KPKHanlderAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    /**
     * Stays null until parseData receives a non-null payload; a later null payload leaves the
     * previous bean in place.
     */
    var kpkBean: KPKBean? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.let {
            // The org.json object is turned back into text so Gson can map keys by name onto the
            // bean's properties, including the nested gold lists; keys missing from the payload
            // leave a property at its declared default, such as 0 for pkid.
            kpkBean = GsonHolder.gson.fromJson(data.toString(), KPKBean::class.java)
        }
    }


    class KPKBean : Parcelable {

        var bePkRoomAvatar: String? = null
        var pkRoomAvatar: String? = null
        var pkRoomErbanno: Long = 0L
        var bePkRoomCount: Long = 0L
        var pkRoomId: Long = 0L
        var pkid: Int = 0
        var bePkRoomId: Long = 0L
        var createTime: Long = 0L
        var bePkRoomErbanno: Long = 0L
        var pkRoomCount: Long = 0L
        var isEnd: Boolean = false
        var bepkroomRecvgoldList: List<KPKGoldBean>? = null
        var pkRoomUid: Long = 0L
        var expireSeconds: Int = 0
        var bePkRoomUid: Long = 0L
        var pkRoomTitle: String? = null
        var bePkRoomTitle: String? = null
        var pkroomRecvgoldList: List<KPKGoldBean>? = null
        var pkroomSendgoldList: List<KPKGoldBean>? = null
        var bepkroomSendgoldList: List<KPKGoldBean>? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker value is parcelled, the fields are not carried over
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<KPKBean> {
            override fun createFromParcel(parcel: Parcel): KPKBean {
                // Consumes the one marker int written by writeToParcel so the parcel's read
                // position stays in step, then returns a bean that holds only its declared
                // defaults.
                parcel.readInt()
                return KPKBean()
            }

            override fun newArray(size: Int): Array<KPKBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    class KPKGoldBean : Parcelable {
        var goldCount: Long = 0L
        var avatar: String? = null
        var uid: Long = 0L
        var nick: String? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker value is parcelled, the fields are not carried over
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<KPKGoldBean> {
            override fun createFromParcel(parcel: Parcel): KPKGoldBean {
                parcel.readInt()
                return KPKGoldBean()
            }

            override fun newArray(size: Int): Array<KPKGoldBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
