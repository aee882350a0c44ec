/*
 * Parses a custom message's JSON payload into a NobleBean for a nobility notice: nick, avatar,
 * title, two descriptions, nobility name, an svgUrl, a background style id and a list of receiver
 * uids. IMCustomAttachment parses the payload first, then Gson fills the bean.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

class NobleAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var nobleBean: NobleBean? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.let {
            // A null payload skips this step, so nobleBean keeps whatever it held before.
            nobleBean = GsonHolder.gson.fromJson(data.toString(), NobleBean::class.java)
        }
    }

    class NobleBean : Parcelable{

        var receiveUid: List<Int>? = null
        var nick: String? = null
        var desc: String? = null
        var title: String? = null
        var uid: Long = 0
        var nobilityName: String? = null
        var avatar: String? = null
        var typeNotice: Int = 0
        var desc2: String? = null
        var svgUrl: String? = null
        var bgStyleId: Int = 0

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker value is parcelled, the fields are not carried over
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<NobleBean> {
            override fun createFromParcel(parcel: Parcel): NobleBean {
                // Reads back the single marker int and returns a bean with defaults, so receiveUid
                // is null and uid is 0 after unparcelling.
                parcel.readInt()
                return NobleBean()
            }

            override fun newArray(size: Int): Array<NobleBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
