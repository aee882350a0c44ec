/*
 * Holds one feed item as mostly public mutable fields for an adapter; the fan-team and nameplate
 * data are readable but can be set only inside the class. It overrides writeToParcel from
 * BaseAdapterBean to write a single Int, and CREATOR reads that Int back into a new default
 * instance.
 */
package com.daldevel.dynamic.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean
import com.daldevel.yangyang.bean.UserNameplateBean

class DynamicItemBean : BaseAdapterBean() {
    var dynamicId: Long = 0
    var uid: Long = 0
    var nick: String? = null
    var avatar: String? = null
    var userFansTeamInfoVo: DyFansInfo? = null
        private set

    var concernStatus = 0
    var dynamicType = 0
    var content: String? = null
    var videoUrl: String? = null
    var picUrl: String? = null
    var sendTime: String? = null
    var countComment = 0
    var likeCount = 0
    var isLike = false
    var headWear: String? = null
    var headWearType = 0
    var headwearUrl: String? = null
    var userNameplate: UserNameplateBean? = null
        private set

    var paramsWidth = 0
    var paramsHeight = 0

    var gender = 0
    var userInRoomUid: Long = 0

    var position = 0
    var isEpandable = false
    /**
     * Writes only the marker Int; none of the fields above go into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicItemBean> = object : Parcelable.Creator<DynamicItemBean> {
            override fun createFromParcel(source: Parcel): DynamicItemBean? {
                // Reads back that single Int before building a new instance.
                source.readInt()
                return DynamicItemBean()
            }

            override fun newArray(size: Int): Array<DynamicItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
