/*
 * Parses an @-mention chat attachment: after the base parseData runs, Gson maps the whole
 * attachment JSON onto an AiteBean of names, msg and member strings, which can then be passed
 * between Android components as a Parcelable.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import json.GsonHolder

class RoomAiTeAttachment(type: Int, xiamiType: Int) : IMCustomAttachment(type, xiamiType) {
    var bean: AiteBean? = null
    override fun parseData(attachObject: JSONObject?) {
        super.parseData(attachObject)
        attachObject?.let {
            // Gson matches JSON keys to field names, so the payload must use the keys names, msg
            // and member.
            bean = GsonHolder.gson.fromJson(it.toString(), AiteBean::class.java)
        }
    }

    data class AiteBean(
        val names: String, val msg: String, val member: String
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * The strings are written in the order names, msg, member, and createFromParcel reads them
         * back in that same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(names)
                writeString(msg)
                writeString(member)
            }
        }

        class Creator : Parcelable.Creator<AiteBean> {
            override fun createFromParcel(parcel: Parcel): AiteBean {
                return AiteBean(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AiteBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AiteBean> = Creator()
        }
    }

}
