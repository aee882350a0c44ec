/*
 * Carries group details: ids, timestamps, a pk status, expiry seconds, room ids and a list of
 * member beans. It extends BaseAdapterBean and overrides writeToParcel. The outer bean and the
 * nested UserListBean each write only the int 1 and create a default instance on read, so none of
 * the listed fields pass through a parcel.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.daldevel.yangyang.bean.BaseAdapterBean

class GroupDetailsBean : BaseAdapterBean() {
    var uids: String? = null
    var updateTime: Long = 0
    var pkStatus = 0
    var info: String? = null
    var id = 0
    var createTime: Long = 0
    var expireSeconds = 0
    var roomId: Long = 0
    var uid: Long = 0
    var roomUid: Long = 0
    var userList: MutableList<UserListBean>? = null

    /**
     * Overrides the base class version; describeContents is not overridden here, so it comes from
     * BaseAdapterBean.
     */
    override fun writeToParcel (dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class UserListBean: Parcelable {
        var gender = 0
        /**
         * Private setter: code outside UserListBean can read concealedEntry but not assign it.
         */
        var concealedEntry = 0
            private set
        var charm = 0
        var erbanNo: Long = 0
        var nick: String? = null
        var avatar: String? = null
        var uid: Long = 0

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<UserListBean> {
            override fun createFromParcel(parcel: Parcel): UserListBean {
                parcel.readInt()
                return UserListBean()
            }

            override fun newArray(size: Int): Array<UserListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A second companion named CREATOR, separate from UserListBean's, supplies the static creator
     * for the outer class.
     */
    companion object CREATOR : Parcelable.Creator<GroupDetailsBean> {
        override fun createFromParcel(parcel: Parcel): GroupDetailsBean {
            parcel.readInt()
            return GroupDetailsBean()
        }

        override fun newArray(size: Int): Array<GroupDetailsBean?> {
            return arrayOfNulls(size)
        }
    }
}
