/*
 * Carries a dynamicId and a like flag through a parcel as a Long followed by an Int.
 */
package com.daldevel.dynamic.bean

import android.os.Parcel
import android.os.Parcelable

class LikeBean(val dynamicId: Long, val isLike: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dynamicId)
        // true is written as 1 and false as 0.
        dest.writeInt(if (isLike) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeBean> = object : Parcelable.Creator<LikeBean> {
            override fun createFromParcel(source: Parcel): LikeBean? {
                // Reads in the same order as written; any nonzero Int becomes true.
                return LikeBean(source.readLong(), source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<LikeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
