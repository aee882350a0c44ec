/*
 * Wraps a list of fan entries: the outer class implements Parcelable itself, while each FansInfo
 * entry extends BaseAdapterBean. At both levels writeToParcel is paired with its Creator around
 * one int, so parceling neither writes nor restores fansList. A FansListBean read back has a null
 * list, and a FansInfo read back has default fields.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean

class FansListBean : Parcelable {
    var fansList: List<FansInfo>? = null
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field values are not parceled; only a marker value is written.
        out.writeInt(1)
    }

    class FansInfo : BaseAdapterBean() {
        var avatar: String? = null
        var erbanNo: String? = null
        var gender = 0
        var isFriend = false
        var isInRoom = 0
        var nick: String? = null
        var prettyErbanNoLevel = 0
        var uid: Long = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class Creator : Parcelable.Creator<FansInfo> {
            override fun createFromParcel(parcel: Parcel): FansInfo {
                // Reads back the one int from FansInfo.writeToParcel before handing out a fresh
                // entry.
                parcel.readInt()
                return FansInfo()
            }

            override fun newArray(size: Int): Array<FansInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FansInfo> = Creator()
        }
    }

    class Creator : Parcelable.Creator<FansListBean> {
        override fun createFromParcel(parcel: Parcel): FansListBean {
            parcel.readInt()
            return FansListBean()
        }

        override fun newArray(size: Int): Array<FansListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FansListBean> = Creator()
    }
}
