/*
 * Immutable data class for one ranking entry, with three non-null strings and eight ints. It is
 * parcelled in declaration order. createFromParcel rebuilds the entry positionally, so the order
 * of writes and reads must match the constructor.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class RankCharmOrGlodBean(
    val avatar: String,
    val charmLevel: Int,
    val concealedEntry: Int,
    val concealedRankIndex: String,
    val distance: Int,//距下一级的数值差值
    val erbanNo: Int,
    val experLevel: Int,
    val gender: Int,
    val nick: String,
    val totalNum: Int,//字符魅力值或者贡献值、有可能是亲密度
    val uid: Int //用户id
) : Parcelable {

    /**
     * The sequence is string, int, int, string, five ints, string, then two ints. createFromParcel
     * must read in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(charmLevel)
        parcel.writeInt(concealedEntry)
        parcel.writeString(concealedRankIndex)
        parcel.writeInt(distance)
        parcel.writeInt(erbanNo)
        parcel.writeInt(experLevel)
        parcel.writeInt(gender)
        parcel.writeString(nick)
        parcel.writeInt(totalNum)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankCharmOrGlodBean> {
        /**
         * Each !! throws NullPointerException if a string read back is null. Values written by
         * writeToParcel come from non-null properties, so they read back non-null.
         */
        override fun createFromParcel(parcel: Parcel): RankCharmOrGlodBean {
            return RankCharmOrGlodBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RankCharmOrGlodBean?> {
            return arrayOfNulls(size)
        }
    }
}
