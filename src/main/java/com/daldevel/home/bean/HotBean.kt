/*
 * Holds one hot-list room entry as mutable fields, mostly Int codes, Long ids and nullable
 * strings, and takes part in parcel transfer through BaseAdapterBean. Parcelling carries only a
 * marker int: writeToParcel writes it, and CREATOR reads it back and returns a new HotBean with
 * every field at its default, so no field value survives a round trip.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daldevel.yangyang.bean.BaseAdapterBean

class HotBean : BaseAdapterBean() {

    var abChannelType: Int = 0
    var avatar: String? = null
    var backPic: String? = null
    var calcSumDataIndex = 0
    var count = 0
    var erbanNo = 0
    var factor = 0
    var gender = 0
    var hot = 0
    var isPermitRoom = 0
    var isRecom = 0
    var meetingName: String? = null
    var nick: String? = null
    var officeUser = 0
    var onlineNum = 0
    var openTime: Long = 0
    var operatorStatus = 0
    var roomDesc: String? = null
    var roomId: Long = 0
    var roomNotice: String? = null
    var roomPwd: String? = null
    var roomTag: String? = null
    var seqNo = 0
    var tagId = 0
    var title: String? = null
    var type = 0
    var uid: Long = 0
    var valid = false
    /**
     * Writes exactly one int, so createFromParcel must read exactly one int to keep any later
     * reads from the same Parcel aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @Keep  // 不要混淆
        @JvmField
        val CREATOR: Parcelable.Creator<HotBean> = object : Parcelable.Creator<HotBean> {
            override fun createFromParcel(source: Parcel): HotBean {
                source.readInt()
                return HotBean()
            }

            override fun newArray(size: Int): Array<HotBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
