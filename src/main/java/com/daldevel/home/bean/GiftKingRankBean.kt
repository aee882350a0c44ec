/*
 * Holds a gift-king ranking: a position, a gift id, the viewer's own rank index and a list of
 * ranked users, each held in the nested item bean. The outer bean and its items implement
 * Parcelable the same way. writeToParcel emits only the constant 1, and the creator reads that int
 * back and returns a new instance with default field values. A parcel round trip therefore keeps
 * none of the fields.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class GiftKingRankBean : Parcelable {
    var pos = 0
    var giftId = 0
    /**
     * The setter is private, so only code inside this class can assign the rank index; other code
     * can only read it.
     */
    var myRankIndex = 0
        private set
    var list: MutableList<GiftKingRankItemBean>? = null
        private set

    class GiftKingRankItemBean : Parcelable {
        var nick: String? = null
            private set
        var avatar: String? = null
            private set
        var uid: Long = 0
            private set
        var rank: Int = 0
            private set
        var distance: Int = 0
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only a marker int; nick, avatar, uid, rank and distance are not written.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GiftKingRankItemBean> =
                object : Parcelable.Creator<GiftKingRankItemBean> {
                    override fun createFromParcel(`in`: Parcel): GiftKingRankItemBean {
                        // Reads the marker int so the parcel position moves past this item, then
                        // returns an item whose fields are all null or zero.
                        `in`.readInt()
                        return GiftKingRankItemBean()
                    }

                    override fun newArray(size: Int): Array<GiftKingRankItemBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftKingRankBean> =
            object : Parcelable.Creator<GiftKingRankBean> {
                override fun createFromParcel(`in`: Parcel): GiftKingRankBean {
                    `in`.readInt()
                    return GiftKingRankBean()
                }

                override fun newArray(size: Int): Array<GiftKingRankBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
