/*
 * Holds a list of family entries and makes both the holder and each entry Parcelable. Each
 * FamilyListBean is flattened field by field in writeToParcel. Its CREATOR rebuilds it by reading
 * the same types in the same order and passing them to the positional constructor. The outer
 * UnionSortBean writes and reads back only a single int, so its two parcel methods must keep that
 * one value paired.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean

class UnionSortBean : Parcelable {

    /**
     * Outside code can read the list, but only this class can assign it, and it starts as null.
     */
    var familyList: List<FamilyListBean>? = null
        private set

    /**
     * The defaults apply only when an argument is omitted. hall defaults to null while the other
     * strings default to empty, and a parcel round trip can turn any of these strings into null
     * because readString may return null.
     */
    data class FamilyListBean(val familyId: Long = 0,
                              val familyLogo: String? = "",
                              val familyName: String? = "",
                              val familyNotice: String? = "",
                              val prestige: Long = 0,
                              val member: String? = "",
                              val roomId: Long = 0,
                              val ranking: Int = 0,
                              val updateTime: Long = 0,
                              val createTime: Long = 0,
                              val uid: Long = 0,
                              val nick: String? = "",
                              val bgimg: String? = "",
                              val roleStatus: Int = 0,
                              val familyIntro: String? = "",
                              val hall: String? = null) : BaseAdapterBean() {
        /**
         * This write order fixes the read order in createFromParcel. Each long, int and string
         * must be read back with the matching call at the same position; for example, the sixth
         * value is member, read as a String.
         */
        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeLong(familyId)
            out.writeString(familyLogo)
            out.writeString(familyName)
            out.writeString(familyNotice)
            out.writeLong(prestige)
            out.writeString(member)
            out.writeLong(roomId)
            out.writeInt(ranking)
            out.writeLong(updateTime)
            out.writeLong(createTime)
            out.writeLong(uid)
            out.writeString(nick)
            out.writeString(bgimg)
            out.writeInt(roleStatus)
            out.writeString(familyIntro)
            out.writeString(hall)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that the Android
         * parcel framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<FamilyListBean> {

            override fun createFromParcel(parcel: Parcel): FamilyListBean {
                return FamilyListBean(
                        parcel.readLong(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readLong(), parcel.readString(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readLong(), parcel.readLong(),
                        parcel.readLong(), parcel.readString(), parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<FamilyListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<UnionSortBean> {
        override fun createFromParcel(parcel: Parcel): UnionSortBean {
            // Consumes the int written by writeToParcel, so the parcel position ends where the
            // writer left it.
            parcel.readInt()
            return UnionSortBean()
        }

        override fun newArray(size: Int): Array<UnionSortBean?> {
            return arrayOfNulls(size)
        }
    }

}
