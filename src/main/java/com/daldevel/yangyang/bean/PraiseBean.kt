/*
 * Pairs a uid with a praise flag, parcelled as a long followed by a 1/0 int.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 点赞
 */
class PraiseBean : Parcelable {
    /** 点赞Id */
    val uid: Long

    /** 是否点赞 */
    val isPraise: Boolean

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeInt(if (isPraise) 1 else 0)
    }

    class Creator : Parcelable.Creator<PraiseBean> {
        /**
         * Reads in write order, and any non-zero int becomes true.
         */
        override fun createFromParcel(source: Parcel) =
            PraiseBean(source.readLong(), source.readInt() != 0)

        override fun newArray(size: Int): Array<PraiseBean?> = arrayOfNulls(size)
    }

    /**
     * Delegates to the two-argument constructor with -1 and false, the same values as its
     * defaults.
     */
    constructor() : this(-1L, false)

    constructor(uid: Long = -1, isPraise: Boolean = false) {
        this.uid = uid
        this.isPraise = isPraise
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
