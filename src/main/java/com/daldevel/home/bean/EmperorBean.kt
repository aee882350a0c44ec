/*
 * Mutable record of one gift send: sender, gift details, single or multiple targets, timing and
 * sender/receiver concealment values. The nested EmperorAAABean pairs one sender with one receiver
 * plus their gift data, and an EmperorBean can hold one through getKingGift/setKingGift. Both
 * classes are built empty by a no-argument constructor, then filled through setters, and expose
 * Parcelable through a CREATOR companion.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

class EmperorBean : Parcelable {
    var avatar: String? = null
    var nick: String? = null
    var uid: Long = 0
    var useGiftPurseGold = 0

    //礼物的名称
    var giftName: String? = null

    //礼物的金币
    var goldPrice = 0

    //礼物的个数
    var giftNum = 0

    //礼物的图片
    var giftPic: String? = null

    //礼物的类型
    var giftType = 0

    //礼物动画的地址
    var giftUrl: String? = null

    //经验等级
    var experLevel = 0

    //送礼物时间
    var giftSendTime: Long = 0

    //多个目标用户uid
    var targetUids: List<Long>? = null

    //礼物接收者uid
    var targetUid: Long = 0

    //钱包礼物数量
    var userGiftPurseNum = 0

    //礼物ID
    var giftId = 0

    //进场ID
    var enterUid: Long = 0

    //接收端隐身入口是否显示
    var recvConcealedEntry = 0

    //发送端隐身入口是否显示
    var sendConcealedEntry = 0

    //发送端隐身等级
    var sendConcealedRankIndex: String? = null

    //接收端隐身等级
    var recvConcealedRankIndex: String? = null
    /**
     * Int flag, read and written only through isKingGift() and setKingGift(Int).
     */
    private var isKingGift = 0
    /**
     * The argument type picks the field: this Int overload sets the flag, while the
     * EmperorAAABean? overload sets the kingGift object, leaving the other untouched.
     */
    fun setKingGift(kingGift: Int) {
        isKingGift = kingGift
    }

    fun isKingGift(): Int {
        return isKingGift
    }

    /**
     * Sender/receiver pair with gift data; giftList holds several GiftReceiveInfo entries,
     * kingGift a single one.
     */
    class EmperorAAABean : Parcelable {
        var sendNick: String? = null
        var sendUid: Long = 0
        var sendAvatar: String? = null
        var recvNick: String? = null
        var recvUid: Long = 0
        var recvAvatar: String? = null
        var giftName: String? = null
        var giftType = 0
        var giftList: List<GiftReceiveInfo>? = null
        var kingGift: GiftReceiveInfo? = null
        var createTime: Long = 0

        constructor()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<EmperorAAABean> {
            override fun createFromParcel(parcel: Parcel): EmperorAAABean {
                parcel.readInt()
                return EmperorAAABean()
            }

            override fun newArray(size: Int): Array<EmperorAAABean?> {
                return arrayOfNulls(size)
            }
        }
    }

    private var kingGift: EmperorAAABean? = null
    fun setKingGift(kingGift: EmperorAAABean?) {
        this.kingGift = kingGift
    }

    fun getKingGift(): EmperorAAABean? {
        return kingGift
    }

    /**
     * All fields start null or zero until set.
     */
    constructor()


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EmperorBean> {
        override fun createFromParcel(parcel: Parcel): EmperorBean {
            parcel.readInt()
            return EmperorBean()
        }

        override fun newArray(size: Int): Array<EmperorBean?> {
            return arrayOfNulls(size)
        }
    }


}
