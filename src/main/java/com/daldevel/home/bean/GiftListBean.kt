/*
 * Wraps a nullable list of gift beans and implements Parcelable by writing one int, 1, and reading
 * it back into a new bean whose gift list is null.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class GiftListBean : Parcelable {
    var gift: MutableList<GiftBean>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when recreating a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<GiftListBean> {
        override fun createFromParcel(parcel: Parcel): GiftListBean {
            parcel.readInt()
            return GiftListBean()
        }

        override fun newArray(size: Int): Array<GiftListBean?> {
            return arrayOfNulls(size)
        }
    }
}
