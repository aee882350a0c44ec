/*
 * Wraps a list of friend entries of type FirendBean, exposed through a property named fansList
 * whose setter is private. The outer class implements Parcelable directly, and each entry extends
 * BaseAdapterBean. At both levels writeToParcel emits a single int that the matching Creator reads
 * before returning a new, default-valued object, so the list always comes back null after a parcel
 * round trip.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean

class FriendListBean : Parcelable {
    var fansList: List<FirendBean>? = null
        private set
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field values are not parceled; only a marker value is written.
        out.writeInt(1)
    }

    class FirendBean : BaseAdapterBean() {
        var avatar: String? = null
        var charmLevel = 0
        var erbanNo: Long = 0
        var experLevel = 0
        var gender = 0
        var isInRoom = 0
        var nick: String? = null
        var operatorStatus = 0
        var prettyErbanNoLevel = 0
        var roomBack: String? = null
        var title: String? = null
        var type = 0
        var uid: Long = 0
        var valid = false

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class Creator : Parcelable.Creator<FirendBean> {
            override fun createFromParcel(parcel: Parcel): FirendBean {
                parcel.readInt()
                return FirendBean()
            }

            override fun newArray(size: Int): Array<FirendBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FirendBean> = Creator()
        }
    }

    class Creator : Parcelable.Creator<FriendListBean> {
        override fun createFromParcel(parcel: Parcel): FriendListBean {
            // Reading the marker int mirrors writeToParcel; skipping it would leave the parcel
            // position one int behind for later reads.
            parcel.readInt()
            return FriendListBean()
        }

        override fun newArray(size: Int): Array<FriendListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendListBean> = Creator()
    }
}
