/*
 * Describes one guild invitation: inviter and invitee IDs, validity and status codes, contract and
 * hall fields, timestamps and the invitee's profile data. Properties are read-only outside the
 * class. Parcelling keeps only a marker int, so an unparcelled copy has all default values.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

class FamilyIntiveDetailBean : Parcelable {
    //邀请实体

    var id = 0 //公会邀请id
        private set
    var familyId = 0 //公会id
        private set
    var inviteUid: Long = 0 //邀请人
        private set
    var uid: Long = 0 //被邀请人
        private set
    /**
     * Stored as a string even though the listed values are numeric codes, so comparisons must use
     * the text form, e.g. "3" for three months.
     */
    var validity: String? = null //(0-无限时间 1-1周 2-1个月 3-3个月 4-6个月 5-1年 6-永久 )
        private set
    var contract: String? = null //合同地址
        private set
    var status = 0 //(0-待签合同 1-已签合同 2-待认证 3-认证成功 4-认证失败 5-拒绝签约 6-拒绝认证 7-过期)
        private set
    var hall: String? = null //公会厅地址
        private set
    var idNo: String? = null //证件号码
        private set
    var createTime: Long = 0
        private set
    var updateTime: Long = 0
        private set

    var avatar: String? = null //头像
        private set
    /**
     * This is an Int here, while ApplyRecordBean keeps its account number as a Long.
     */
    var erbanNo = 0 //账号
        private set
    var userNick: String? = null
        private set


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FamilyIntiveDetailBean> {

        /**
         * Reads back the single marker int and returns a default instance with status 0 and null
         * strings.
         */
        override fun createFromParcel(`in`: Parcel): FamilyIntiveDetailBean {
            `in`.readInt()
            return FamilyIntiveDetailBean()
        }

        override fun newArray(size: Int): Array<FamilyIntiveDetailBean?> = arrayOfNulls(size)
}
}
