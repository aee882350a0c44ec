/*
 * Holds one family invitation entry as mutable properties and hooks it into Android parceling
 * through the nested Creator, which the JVM-visible CREATOR field exposes. An instance rebuilt
 * from a parcel carries only defaults: null strings and zero numbers.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean

class FamilyIntiveInfoBean : BaseAdapterBean() {
    var avatar: String? = null
    var createTime: Any? = null
    var familyId: Any? = null
    var gender = 0
    var hall: String? = null
    var inviteId = 0
    var nick: String? = null
    var status = 0
    var uid: Long = 0
    var updateTime: Any? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field values are not parceled; only a marker value is written.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<FamilyIntiveInfoBean> {
        override fun createFromParcel(parcel: Parcel): FamilyIntiveInfoBean {
            // Consumes the single int that writeToParcel writes, keeping the parcel position
            // aligned for any data after it.
            parcel.readInt()
            return FamilyIntiveInfoBean()
        }

        override fun newArray(size: Int): Array<FamilyIntiveInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyIntiveInfoBean> = Creator()
    }
}
