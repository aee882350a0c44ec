/*
 * Parses a custom message's JSON payload into a ReceiveBean that holds an avatar, a nick, two
 * second counts and a pkId, after first passing the payload to IMCustomAttachment. The bean is
 * Parcelable, yet only a marker int crosses a Parcel, so a bean rebuilt by CREATOR has default
 * values.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

class KPKReceiveAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var receiveBean: ReceiveBean? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.let {
            // Gson fills the properties whose names match JSON keys; absent keys keep 0 or null.
            receiveBean = GsonHolder.gson.fromJson(data.toString(), ReceiveBean::class.java)
        }
    }

    class ReceiveBean : Parcelable {
        var avatar: String? = null
        var nick: String? = null
        var seconds: Int = 0
        var imSecond: Int = 0
        var pkId: Int = 0

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker value is parcelled, the fields are not carried over
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<ReceiveBean> {
            override fun createFromParcel(parcel: Parcel): ReceiveBean {
                parcel.readInt()
                return ReceiveBean()
            }

            override fun newArray(size: Int): Array<ReceiveBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
