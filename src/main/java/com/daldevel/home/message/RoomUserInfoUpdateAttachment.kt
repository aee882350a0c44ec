/*
 * Receives a room user-info update as a custom IM attachment: parseData deserializes the JSON into
 * UpdateBean through Gson, and UpdateBean can be written to and rebuilt from a Parcel field by
 * field.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

class RoomUserInfoUpdateAttachment(primaryType: Int, subType: Int) :
    IMCustomAttachment(primaryType, subType) {


    var updateBean: UpdateBean? = null

    /**
     * Base parsing runs before the bean is built; a null json keeps the previous updateBean.
     */
    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json != null) {
            updateBean = GsonHolder.gson.fromJson(json.toString(), UpdateBean::class.java)
        }
    }


    class UpdateBean(
        val content: String,
        val dynamicHeader: Boolean,
        val headwearId: Int,
        val headwearUrl: String,
        val timestamp: Long,
        val title: String,
        val uid: Long,
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.content)
            // dynamicHeader is stored as an int, 1 for true and 0 for false, and createFromParcel
            // treats any nonzero value as true.
            out.writeInt(if (this.dynamicHeader) 1 else 0)
            out.writeInt(this.headwearId)
            out.writeString(this.headwearUrl)
            out.writeLong(this.timestamp)
            out.writeString(this.title)
            out.writeLong(this.uid)

        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UpdateBean> {
                // Reads fields in the same order writeToParcel wrote them; each string is asserted
                // non-null with !!, so a null string in the parcel throws NullPointerException.
                override fun createFromParcel(parcel: Parcel): UpdateBean {
                    return UpdateBean(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<UpdateBean?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }
}
