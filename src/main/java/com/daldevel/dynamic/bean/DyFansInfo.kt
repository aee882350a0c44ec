/*
 * Holds fan-team details for a user; every property is readable, but none can be set from outside.
 * It goes through a parcel as one Int, so reading it back creates a fresh instance with default
 * values.
 */
package com.daldevel.dynamic.bean

import android.os.Parcel
import android.os.Parcelable

class DyFansInfo : Parcelable {
    /**
     * A val fixed at 0, with no way to change it.
     */
    val fansId = 0
    var uid: Long = 0
        private set
    var level = 0
        private set
    var color: String? = null
        private set
    var fansTeamUid: Any? = null
        private set
    var fansTeamNick: String? = null
        private set
    var levelIcon: String? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DyFansInfo> = object : Parcelable.Creator<DyFansInfo> {
            override fun createFromParcel(source: Parcel): DyFansInfo? {
                source.readInt()
                return DyFansInfo()
            }

            override fun newArray(size: Int): Array<DyFansInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
