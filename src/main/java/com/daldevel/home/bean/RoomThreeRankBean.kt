/*
 * Holds three rank string values and a matching int per rank. All are publicly readable but
 * settable only inside the class, and the class implements Parcelable with a CREATOR companion.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class RoomThreeRankBean : Parcelable {
    var first: String? = null
        /**
         * With private setters, these stay null or 0 unless code inside this class assigns them.
         */
        private set
    var second: String? = null
        private set
    var third: String? = null
        private set
    var firstConcealedEntry: Int = 0
        private set
    var secondConcealedEntry: Int = 0
        private set
    var thirdConcealedEntry: Int = 0
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int)
    = parcel.writeInt(1)


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomThreeRankBean> {
        override fun createFromParcel(parcel: Parcel): RoomThreeRankBean {
            parcel.readInt()
            return RoomThreeRankBean()
        }

        override fun newArray(size: Int): Array<RoomThreeRankBean?> {
            return arrayOfNulls(size)
        }
    }
}
