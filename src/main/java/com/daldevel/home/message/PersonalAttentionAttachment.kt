/*
 * Parses a custom message's JSON payload into a PersonalAttentBean with uid, title and content
 * text, after handing the payload to IMCustomAttachment. The bean is Parcelable, but its CREATOR
 * returns a bean with all three fields null.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

/**
 * 个人中心关注提示
 */

class PersonalAttentionAttachment(first: Int, second: Int) :
    IMCustomAttachment(first, second) {

    var personalAttentBean: PersonalAttentBean? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.let {
            personalAttentBean =
                GsonHolder.gson.fromJson(data.toString(), PersonalAttentBean::class.java)
        }
    }

    class PersonalAttentBean : Parcelable {
        /**
         * Held as a String, unlike the Long uid in the other beans here, so Gson reads a JSON
         * number in this field as its text form.
         */
        var uid: String? = null
        var content: String? = null
        var title: String? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker value is parcelled, the fields are not carried over
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<PersonalAttentBean> {
            override fun createFromParcel(parcel: Parcel): PersonalAttentBean {
                parcel.readInt()
                return PersonalAttentBean()
            }

            override fun newArray(size: Int): Array<PersonalAttentBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
