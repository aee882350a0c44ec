/*
 * Carries a custom IM attachment whose JSON body Gson maps into a CusBean holding color and
 * content text. parseData lets the base class handle the object first, then converts the whole
 * object into the bean. The bean can also cross an Android Parcel.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import json.GsonHolder

class CusSystemAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var cusBean: CusBean? = null

    override fun parseData(jsonObject: JSONObject?) {
        super.parseData(jsonObject)
        // A null object skips conversion and leaves any earlier cusBean unchanged.
        if (jsonObject != null) {
            cusBean = GsonHolder.gson.fromJson(jsonObject.toString(), CusBean::class.java)
        }
    }

    class CusBean(val color: String?, val content: String?) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The two strings must be written in the same order createFromParcel reads them back,
         * color then content.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(color)
            parcel.writeString(content)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CusBean> {
                override fun createFromParcel(source: Parcel): CusBean {
                    return CusBean(source.readString(), source.readString())
                }

                override fun newArray(size: Int): Array<CusBean?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }
}
