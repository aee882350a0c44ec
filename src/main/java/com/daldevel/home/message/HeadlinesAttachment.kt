/*
 * Turns the data object of an incoming custom IM message into a headline bean, and lets that bean
 * travel through an Android Parcel. parseData first passes the JSON to the parent class. Then Gson
 * maps the same text onto HeadlinesBean, so the bean's property names must match the JSON keys.
 * The bean's writeToParcel and its Creator work as a pair: the reader takes fields in exactly the
 * writer's order, so any field that is added, removed or moved must be changed in both.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

class HeadlinesAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    /**
     * Stays null until parseData gets a non-null object; a null input leaves any earlier value in
     * place.
     */
    var bean: HeadlinesBean? = null
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data != null) {
            this.bean = GsonHolder.gson.fromJson(
                data.toString(),
                HeadlinesBean::class.java
            )
        }
    }

    data class HeadlinesBean(
        val avatar: String,
        val bgStyleId: Int,
        val concealedEntry: Int,
        val concealedRankIndex: String,
        val followEnterRoomStatus: Int,
        val gender: Int,
        val gold: Int,
        val nick: String,
        val picUrl: String,
        val receiveUid: List<Long>,
        val roomUid: Long,
        val svgUrl: String,
        val title: String,
        val topMessage: String,
        val uid: Long,
        var isPublich: Boolean) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(avatar)
            dest.writeInt(bgStyleId)
            dest.writeInt(concealedEntry)
            dest.writeString(concealedRankIndex)
            dest.writeInt(followEnterRoomStatus)
            dest.writeInt(gender)
            dest.writeInt(gold)
            dest.writeString(nick)
            dest.writeString(picUrl)
            // The list goes out as its size followed by each id, so uids [5, 7] write 2, 5, 7 and
            // the reader then repeats two long reads.
            dest.writeInt(receiveUid.size)
            receiveUid.forEach { i ->
                dest.writeLong(i)
            }
            dest.writeLong(roomUid)
            dest.writeString(svgUrl)
            dest.writeString(title)
            dest.writeString(topMessage)
            dest.writeLong(uid)
            // The Boolean is stored as 1 or 0; the reader treats any non-zero int as true.
            dest.writeInt(if (isPublich) 1 else 0)
        }

        companion object {
            /**
             * Android looks up this static field by name to rebuild beans from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<HeadlinesBean> = Creator()
        }

        class Creator : Parcelable.Creator<HeadlinesBean> {
            override fun createFromParcel(source: Parcel): HeadlinesBean {
                return HeadlinesBean(
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    arrayListOf<Long>().apply {
                        repeat(source.readInt()) {
                            add(source.readLong())
                        }
                    },
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HeadlinesBean?> {
                return arrayOfNulls(size)
            }

        }

    }
}
