/*
 * Holds a guide's finished count, total size and list of guide items. These fields are private
 * with no accessors, so code outside GuideBean cannot read or set them. Each GuideItem extends
 * BaseAdapterBean and exposes its fields read-only through private setters. GuideBean parcels only
 * the int 1 and creates a default instance on read.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean

class GuideBean :Parcelable{
    private var finishAllNum = 0
    private var allSize = 0
    private var list: MutableList<GuideItem>? = null

    /**
     * GuideItem declares no Parcelable members of its own, so any parcel behavior comes from
     * BaseAdapterBean.
     */
    class GuideItem: BaseAdapterBean() {
        var gatherSize = 0
            private set
        var illustrateSize = 0
            private set
        var seq = 0
            private set
        var status = 0
            private set
        var pic: String? = null
            private set
        var finishStatus = 0
            private set
        var type = 0
            private set
        var illustrateId = 0
            private set
        var name: String? = null
            private set
        var createTime: Long = 0
            private set
        var updateTime: Long = 0
            private set
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GuideBean> {
        override fun createFromParcel(parcel: Parcel): GuideBean {
            parcel.readInt()
            // Returns a bean with finishAllNum and allSize at 0 and list null, since nothing else
            // was written.
            return GuideBean()
        }

        override fun newArray(size: Int): Array<GuideBean?> {
            return arrayOfNulls(size)
        }
    }
}
