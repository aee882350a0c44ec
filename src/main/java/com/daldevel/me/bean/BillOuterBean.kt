/*
 * Wraps bill entries grouped as a list of maps from string keys to BillBean lists. Parcelling
 * carries only a marker int, so the list comes back null.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *Describe: 商城-我的-账户/账单明细实体
 */
class BillOuterBean : Parcelable {

    /**
     * Stays null until assigned. Each list element is one map of string keys to entries.
     */
    var billList: List<Map<String, List<BillBean>>>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BillOuterBean> {

        override fun createFromParcel(`in`: Parcel): BillOuterBean {
            `in`.readInt()
            return BillOuterBean()
        }

        override fun newArray(size: Int): Array<BillOuterBean?> = arrayOfNulls(size)
    }
}
