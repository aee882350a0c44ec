/*
 * Describes one member with profile, level and role data; every property except roleStatus has a
 * private setter. levelCharm and levelExper hold LevelPicBean objects, while magree, mute, ope and
 * prestige are typed Any? and need a type check before use. Parceling writes one int, and the
 * Creator reads it and returns a default instance.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean
import com.daldevel.yangyang.bean.LevelPicBean

class MemberBean : BaseAdapterBean() {
    var avatar: String? = null
        private set
    var charmLevel = 0
        private set
    var erbanNo: Long = 0
        private set
    var gender = 0
        private set
    var hall: String? = null
        private set
    var id: Long = 0
        private set
    var level = 0
        private set
    var levelCharm: LevelPicBean? = null
        private set
    var levelExper: LevelPicBean? = null
        private set
    var levelWearType = 0
        private set
    var magree: Any? = null
        private set
    var mute: Any? = null
        private set
    var nick: String? = null
        private set
    var ope: Any? = null
        private set
    var prestige: Any? = null
        private set
    /**
     * Defaults to 0, which is also what a parceled copy carries, whatever value was set before
     * writing.
     */
    var roleStatus = 0
    var uid: Long = 0
        private set
    var userDesc: String? = null
        private set

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field values are not parceled; only a marker value is written.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<MemberBean> {
        override fun createFromParcel(parcel: Parcel): MemberBean {
            parcel.readInt()
            return MemberBean()
        }

        override fun newArray(size: Int): Array<MemberBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberBean> = Creator()
    }
}
