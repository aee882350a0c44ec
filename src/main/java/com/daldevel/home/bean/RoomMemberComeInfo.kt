/*
 * Holds mutable profile and display fields for one room member, all starting at null or 0, and
 * implements Parcelable so instances can be put into Android Parcels.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class RoomMemberComeInfo : Parcelable {
    var avatar: String? = null
    var account: String? = null
    var nickName: String? = null
    var experLevel: Int = 0
    var charmLevel: Int = 0
    var carName: String? = null
    var carImgUrl: String? = null
    var concealed_entry: Int = 0
    var concealed_rank_index: String? = null
    var flow_light_pic: String? = null
    var flow_light_logo: String? = null
    var flow_light_prefix_icon: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR. Naming the
     * companion object CREATOR produces that field.
     */
    companion object CREATOR : Parcelable.Creator<RoomMemberComeInfo> {
        override fun createFromParcel(parcel: Parcel): RoomMemberComeInfo {
            parcel.readInt()
            return RoomMemberComeInfo()
        }

        override fun newArray(size: Int): Array<RoomMemberComeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
