/*
 * Holds the display fields of one home room list entry, such as avatars, title, tags, room and
 * user ids, and online counts. All of these fields are mutable and start at defaults. Its parcel
 * form is a single marker int. A HomeRoomBean read back from a parcel is therefore a new instance
 * with every field at its default value.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BannerInfo
import com.daldevel.yangyang.bean.BaseAdapterBean

class HomeRoomBean : BaseAdapterBean() {

    var avatar: String? = null
    var avatars: List<String>? = null
    var backPic: String? = null
    var badge: String? = null
    var count = 0
    var customLabel: String? = null
    var erbanNo = 0
    var gender = 0
    var hot = 0
    var nick: String? = null
    var officeUser = 0
    var roomBelongAvatar: String? = null
    var roomDesc: String? = null
    var roomId: Long = 0
    var tagId = 0
    var tagPict: String? = null
    var title: String? = null
    var type = 0
    var uid: Long = 0
    /**
     * itemType starts at 1, unlike the other int fields, which start at 0.
     */
    var itemType = 1

    var onlineNum = 0
    var bannerInfoList: List<BannerInfo>? = null
    var calcSumDataIndex = 0

    var roomTag: String? = null
    var isPermitRoom = 0
    var operatorStatus = 0
    var isRecom // 是否推荐房间
            = 0

    // Only a marker is parcelled; the fields are not written
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeRoomBean> =
            object : Parcelable.Creator<HomeRoomBean> {
                override fun createFromParcel(parcel: Parcel): HomeRoomBean {
                    // Reads the marker so the parcel position matches what was written. The new
                    // instance returns with roomId and uid set to 0, itemType set to 1, and every
                    // list and string null.
                    parcel.readInt()
                    return HomeRoomBean()
                }

                override fun newArray(size: Int): Array<HomeRoomBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
