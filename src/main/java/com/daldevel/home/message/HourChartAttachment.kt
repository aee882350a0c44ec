/*
 * Maps the JSON data of an hourly-chart IM message onto HourChartIMBean with Gson, after first
 * passing it to the parent's parseData. The bean's parcel form is a single int, written by
 * writeToParcel and read back by the Creator, which returns a new bean holding uid 0 and null
 * svgUrl and desc.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import json.GsonHolder

/** 小时榜发送消息attachment*/
class HourChartAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    var bean: HourChartIMBean? = null
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data != null) {
            this.bean = GsonHolder.gson.fromJson(data.toString(),HourChartIMBean::class.java)
        }
    }

    class HourChartIMBean: Parcelable {
        /**
         * Private setters keep other code from assigning these fields; Gson fills them by
         * reflection.
         */
        var uid = 0L
            private set
        var svgUrl: String? = null
            private set
        var desc: String? = null
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HourChartIMBean> = Creator()
        }

        class Creator: Parcelable.Creator<HourChartIMBean> {
            override fun createFromParcel(source: Parcel): HourChartIMBean {
                source.readInt()
                return HourChartIMBean()
            }

            override fun newArray(size: Int): Array<HourChartIMBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
