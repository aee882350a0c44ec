/*
 * Carries a fan-group record across Android Parcels, with writeToParcel and CREATOR handling the
 * same fields in the same order.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

data class FansGroupBean(
    val fansTeamNick: String?,
    val level: Int,
    val levelIcon: String?,
    val color: String?,
    val fansTeamShowStatus: Int,
    val joinFansTeamGift: GiftBean?,
    val fansTeamUid: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * that sequence, so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fansTeamNick)
        out.writeInt(level)
        out.writeString(levelIcon)
        out.writeString(color)
        out.writeInt(fansTeamShowStatus)
        // 0 marks a missing gift, 1 a gift that follows
        if (joinFansTeamGift == null) out.writeInt(0) else {
            out.writeInt(1)
            // The gift's fields are written inline after its flag rather than as a nested
            // Parcelable, so reading must hand the same parcel to GiftBean's CREATOR.
            joinFansTeamGift.writeToParcel(out, flags)
        }
        out.writeLong(fansTeamUid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FansGroupBean> = object : Parcelable.Creator<FansGroupBean> {
            override fun createFromParcel(`in`: Parcel): FansGroupBean {
                return FansGroupBean(
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) null else GiftBean.Companion.CREATOR.createFromParcel(
                        `in`
                    ),
                    `in`.readLong()
                )
            }

            // Builds arrays of this bean whose slots all start as null.
            override fun newArray(size: Int): Array<FansGroupBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
