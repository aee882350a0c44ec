/*
 * Holds a versioned record with two JSON strings and parcels it by hand: writeToParcel emits id,
 * version, status, createTime, json and json2, and CREATOR.createFromParcel hands the parcel to
 * the secondary constructor, which reads them back.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable

class FaceJsonBean() : Parcelable {
    var id: Int = 0
    var version: String? = null
    var status: Int = 0
    var createTime: Long = 0
    var json: String? = null
    var json2: String? = null
    var picturesRootDirectory: String? = null

    /**
     * The read order must match writeToParcel exactly, since Parcel values are positional;
     * reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        version = parcel.readString()
        status = parcel.readInt()
        createTime = parcel.readLong()
        json = parcel.readString()
        json2 = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(version)
        parcel.writeInt(status)
        parcel.writeLong(createTime)
        parcel.writeString(json)
        parcel.writeString(json2)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaceJsonBean> {
        override fun createFromParcel(parcel: Parcel): FaceJsonBean {
            return FaceJsonBean(parcel)
        }

        /**
         * Android uses this when it needs an array of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<FaceJsonBean?> {
            return arrayOfNulls(size)
        }
    }
}
