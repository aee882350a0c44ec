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
    }

    companion object CREATOR : Parcelable.Creator<RankingResultBean> {
        override fun createFromParcel(parcel: Parcel): RankingResultBean {
            return RankingResultBean(parcel.readInt())
        }

        override fun newArray(size: Int): Array<RankingResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
