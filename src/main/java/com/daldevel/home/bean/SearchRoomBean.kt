/*
 * Extends RoomBean with follow, gender, item type, nickname and status fields, and overrides
 * parcel writing to put one int into the parcel.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable.Creator
import com.daldevel.yangyang.bean.RoomBean

class SearchRoomBean : RoomBean() {
    var follow: Boolean = false
    val gender: Int = 0
    var itemType: Int = 0
    var nick: String? = null
    var status: Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Creator<SearchRoomBean> {
        override fun createFromParcel(parcel: Parcel): SearchRoomBean {
            // Reads back that one int so the parcel position stays in step with writeToParcel,
            // then returns a new SearchRoomBean.
            parcel.readInt()
            return SearchRoomBean()
        }

        override fun newArray(size: Int): Array<SearchRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
