/*
 * Carries a praise event in a custom IM attachment: parseData turns the incoming JSON into a
 * PraiseRoom with Gson, packData turns it back into JSON, and PraiseRoom can also travel through a
 * Parcel.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

class RoomPraiseAttachment(primaryType: Int, subType: Int) :
    IMCustomAttachment(primaryType, subType) {

    var bean: PraiseRoom? = null

    /**
     * Runs the base parsing first, then maps the whole JSON object onto PraiseRoom; a null json
     * leaves bean as it was.
     */
    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json != null) {
            bean = GsonHolder.gson.fromJson(json.toString(), PraiseRoom::class.java)
        }
    }

    override fun packData(): JSONObject {
        // With no bean set, an empty JSON object is returned rather than null.
        return if (null != bean) {
            JSONObject(GsonHolder.gson.toJson(bean))
        } else JSONObject()
    }


    class PraiseRoom(val uid: Long, val nick: String?, val targetUid: Long) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order uid, nick, targetUid must match the read order in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(this.uid)
            out.writeString(this.nick)
            out.writeLong(this.targetUid)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PraiseRoom> {
                override fun createFromParcel(parcel: Parcel): PraiseRoom {
                    return PraiseRoom(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<PraiseRoom?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }
}
