/*
 * Moves two lists of RankCharmOrGlodBean through an Android Parcel. Each list is written as its
 * size followed by its entries, and read back in the same order. The charm list always comes
 * before the gold list.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class RankingTopThreeBean(
    val rankCharmVoList: List<RankCharmOrGlodBean>,
    val rankGoldVoList: List<RankCharmOrGlodBean>
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RankingTopThreeBean> {
            override fun createFromParcel(parcel: Parcel): RankingTopThreeBean {
                return RankingTopThreeBean(
                    ArrayList<RankCharmOrGlodBean>().apply {
                        // The size written by writeToParcel sets how many entries are read. An
                        // empty list writes 0 and reads back as an empty ArrayList.
                        repeat(parcel.readInt()) {
                            add(RankCharmOrGlodBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    ArrayList<RankCharmOrGlodBean>().apply {
                        repeat(parcel.readInt()) {
                            add(RankCharmOrGlodBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<RankingTopThreeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The order here must match createFromParcel: charm size and entries first, then gold. Each
    // entry writes itself, so it must be read back through RankCharmOrGlodBean.CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(rankCharmVoList.size)
            rankCharmVoList.forEach { it.writeToParcel(parcel, flags) }
            writeInt(rankGoldVoList.size)
            rankGoldVoList.forEach { it.writeToParcel(parcel, flags) }

        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
