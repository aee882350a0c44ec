/*
 * Pairs an int type with a nullable list and parcels both. type is written first, then the list.
 * createFromParcel reads them back in the same order.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class RankingResultBean(var type: Int) : Parcelable {
    var rankVoList: List<RankingBean>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // writeList records a null list so that readArrayList returns null for it.
        parcel.writeList(rankVoList)
    }

    companion object CREATOR : Parcelable.Creator<RankingResultBean> {
        override fun createFromParcel(parcel: Parcel): RankingResultBean {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            return RankingResultBean(parcel.readInt()).apply {
                // The unchecked cast does not check each element. Elements are rebuilt using the
                // class loader of RankingBean.
                rankVoList = parcel.readArrayList(RankingBean::class.java.classLoader) as List<RankingBean>?
            }
        }

        override fun newArray(size: Int): Array<RankingResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
