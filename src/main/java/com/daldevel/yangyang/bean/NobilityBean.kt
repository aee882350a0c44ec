/*
 * Holds a picture string and a name, parcelled as two strings in that order.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 贵族信息
 */
data class NobilityBean(val supPic:String,val name:String):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(supPic)
            writeString(name)
        }
    }
    class Creator : Parcelable.Creator<NobilityBean>{
        override fun createFromParcel(source: Parcel): NobilityBean {
            // Reads supPic then name, matching the write order; both properties are non-null, so
            // !! holds for parcels written by this class.
            return NobilityBean(source.readString()!!,source.readString()!!)
        }

        override fun newArray(size: Int): Array<NobilityBean?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR = Creator()
    }

}
