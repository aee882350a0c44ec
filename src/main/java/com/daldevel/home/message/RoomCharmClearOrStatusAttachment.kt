/*
 * Handles the notice that fans' charm was cleared or the ranking was closed: Gson fills a
 * CharmClearBean from the whole attachment JSON, and the bean can be passed on as a Parcelable
 * carrying uid, title, content and timestamp.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import json.GsonHolder

/**
 * 粉丝魅魅清零/关闭排行
 */
class RoomCharmClearOrStatusAttachment(type: Int, xiamiType: Int) :
    IMCustomAttachment(type, xiamiType) {
    var bean: CharmClearBean? = null
    override fun parseData(attachObject: JSONObject?) {
        super.parseData(attachObject)
        attachObject?.let {
            // A null attachObject skips parsing and leaves any earlier bean in place.
            bean = GsonHolder.gson.fromJson(it.toString(), CharmClearBean::class.java)
        }
    }

    data class CharmClearBean(
        var uid: Long, // 用户id
        val title: String, // 标题
        val content: String, // 描述
        val timestamp: Long // 时间
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * The write order long, string, string, long must match the reads in createFromParcel; any
         * reordering would shift every later field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeLong(uid)
                writeString(title)
                writeString(content)
                writeLong(timestamp)
            }
        }

        class Creator : Parcelable.Creator<CharmClearBean> {
            override fun createFromParcel(parcel: Parcel): CharmClearBean {
                return CharmClearBean(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<CharmClearBean?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Android Parcelable runtime
             * looks up by reflection.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<CharmClearBean> = Creator()
        }
    }
}
