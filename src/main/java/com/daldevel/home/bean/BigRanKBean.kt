/*
 * Carries one ranking entry (user, gold total, contributor uid, concealment fields) as a
 * Parcelable whose writer and creator must share one field order.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class BigRanKBean(
     val uid:Long,
     val nick:String,
     val avatar:String?,
     val gender:Int,
     val sumGold: Long,
     val ctrbUid: Long,
     val concealedEntry: Int,
     val concealedRankIndex: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: adding or moving a field means changing createFromParcel
     * the same way, or later values are read into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(nick)
        dest.writeString(avatar)
        dest.writeInt(gender)
        dest.writeLong(sumGold)
        dest.writeLong(ctrbUid)
        dest.writeInt(concealedEntry)
        dest.writeString(concealedRankIndex)
    }
    companion object CREATOR : Parcelable.Creator<BigRanKBean> {
        /**
         * Only avatar may come back null; a null nick or concealedRankIndex makes the !! throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BigRanKBean {
            return BigRanKBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BigRanKBean?> {
            return arrayOfNulls(size)
        }
    }
}
