/*
 * Describes one family room entry with properties whose setters are private, so code outside this
 * class can read them but not assign them. Parceling is paired around a single int through the
 * nested Creator, published as CREATOR for Android to find. A parceled copy therefore comes back
 * with defaults such as a null title and roomId 0.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean

class FamilyRoomBean : BaseAdapterBean() {
    var avatar: String? = null
        private set
    var erbanNo = 0
        private set
    var fansNum = 0
        private set
    var follow = false
        private set
    var gender = 0
        private set
    var hasPrettyErbanNo = false
        private set
    var nick: String? = null
        private set
    var roomId = 0
        private set
    var tagPict: String? = null
        private set
    var title: String? = null
        private set
    var type = 0
        private set
    var uid: Long = 0
        private set
    var valid = false
        private set

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field values are not parceled; only a marker value is written.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<FamilyRoomBean> {
        override fun createFromParcel(parcel: Parcel): FamilyRoomBean {
            parcel.readInt()
            return FamilyRoomBean()
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<FamilyRoomBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyRoomBean> = Creator()
    }
}
