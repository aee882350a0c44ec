/*
 * Describes one bill or account-detail entry. Its fields can be read anywhere but set only inside
 * the class. Parcelling carries a single marker int, not the field values.
 */
package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

import com.daldevel.yangyang.bean.BaseAdapterBean

/**
 *Describe: 商城-我的-账户/账单明细实体

 */
class BillBean : BaseAdapterBean() {

    var goldNum :String?=null
        private set

    var billStatus :String?=null//状态 0进行中，1取消，2拒绝，3送达
        private set

    var money : Double = 0.0 //账变数目
        private set
    var recordTime:Long=0//时间戳
        private set
    var giftPict : String?=null//图片
        private set
    var showStr : String?=null//币种标签
        private set
    var targetNick : String?=null//赠送人
        private set
    var giftName : String?=null//礼物标签
        private set
    var diamondNum :Double = 0.0//转盘中奖
        private set

    /**
     * Writes only the int 1. createFromParcel reads back exactly that one int, so both sides must
     * change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BillBean> {

        /**
         * Consumes the marker int and returns a new instance whose fields hold their defaults
         * (null strings, 0 numbers).
         */
        override fun createFromParcel(`in`: Parcel): BillBean {
            `in`.readInt()
            return BillBean()
        }

        override fun newArray(size: Int): Array<BillBean?> = arrayOfNulls(size)
    }
}
