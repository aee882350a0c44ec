/*
 * Reads a custom message's JSON payload into a LevelBean, which holds nicks, level name, logo and
 * picture URLs, type codes, user and room ids, and a url. parseData runs IMCustomAttachment's
 * parsing before Gson maps the JSON onto the bean.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

class LevelAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    /**
     * Null until a non-null payload is parsed; a null payload does not clear an earlier value.
     */
    var levelBean: LevelBean? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.let {
            levelBean = GsonHolder.gson.fromJson(data.toString(), LevelBean::class.java)
        }
    }

    class LevelBean : Parcelable {

        var receiveNick: String? = null
        var levelName: String? = null
        var levelMixLogo: String? = null
        var typeNotice: Int = 0
        var type: Int = 0
        var uid: Long = 0
        var levelLogo: String? = null
        var avatar: String? = null
        var levelUpPic: String? = null
        /**
         * room_id and room_uid keep their underscores because Gson matches JSON keys to property
         * names, so renaming them would stop these values from being filled.
         */
        var room_id: Long = 0
        var nick: String? = null
        var room_uid: Long = 0
        var url: String? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only a marker value is parcelled, the fields are not carried over
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<LevelBean> {
            override fun createFromParcel(parcel: Parcel): LevelBean {
                parcel.readInt()
                return LevelBean()
            }

            override fun newArray(size: Int): Array<LevelBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
