/*
 * A gift record that can be put in a Bundle or Intent. The Parcel constructor and writeToParcel
 * handle the fields in one fixed order, and CREATOR lets Android rebuild the object from that
 * order. The empty primary constructor leaves every field at its default: 0, false or null.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 礼物: an entry of the gift list, and the giftInfo of the room's gift messages.
 */
class GiftBean() : Parcelable {
    var giftId: Int = 0
    var giftName: String? = null
    // 3 背包, 9 粉丝团, 10 帝王套, 12 贵族
    var giftType: Int = 0
    var giftUrl: String? = null
    var goldPrice: Int = 0
    // 背包中的数量
    var userGiftPurseNum: Int = 0
    // 全服礼物
    var isAllRoomGift: Boolean = false
    var hasEffect: Boolean = false
    var hasTimeLimit: Boolean = false
    var hasLatest: Boolean = false
    var hasSvgaPic: Boolean = false
    var svgaUrl: String? = null
    var hasVggPic: Boolean = false
    var vggUrl: String? = null
    var isSpecCardGift: Boolean = false
    var fansTeamLevel: Int = 0
    // 贵族等级 1000-1004
    var nobilityLevel: Int = 0

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this() {
        // Each read must match writeToParcel in both order and type. Adding, dropping or moving a
        // field on one side only makes every later read take the wrong bytes.
        giftId = parcel.readInt()
        giftName = parcel.readString()
        giftType = parcel.readInt()
        giftUrl = parcel.readString()
        goldPrice = parcel.readInt()
        userGiftPurseNum = parcel.readInt()
        // A Boolean travels as one byte; any nonzero byte reads back as true.
        isAllRoomGift = parcel.readByte() != 0.toByte()
        hasEffect = parcel.readByte() != 0.toByte()
        hasTimeLimit = parcel.readByte() != 0.toByte()
        hasLatest = parcel.readByte() != 0.toByte()
        hasSvgaPic = parcel.readByte() != 0.toByte()
        svgaUrl = parcel.readString()
        hasVggPic = parcel.readByte() != 0.toByte()
        vggUrl = parcel.readString()
        isSpecCardGift = parcel.readByte() != 0.toByte()
        fansTeamLevel = parcel.readInt()
        nobilityLevel = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftId)
        // Parcel writes null strings and readString returns them as null, so the nullable strings
        // survive the round trip unchanged.
        parcel.writeString(giftName)
        parcel.writeInt(giftType)
        parcel.writeString(giftUrl)
        parcel.writeInt(goldPrice)
        parcel.writeInt(userGiftPurseNum)
        parcel.writeByte(if (isAllRoomGift) 1 else 0)
        parcel.writeByte(if (hasEffect) 1 else 0)
        parcel.writeByte(if (hasTimeLimit) 1 else 0)
        parcel.writeByte(if (hasLatest) 1 else 0)
        parcel.writeByte(if (hasSvgaPic) 1 else 0)
        parcel.writeString(svgaUrl)
        parcel.writeByte(if (hasVggPic) 1 else 0)
        parcel.writeString(vggUrl)
        parcel.writeByte(if (isSpecCardGift) 1 else 0)
        parcel.writeInt(fansTeamLevel)
        parcel.writeInt(nobilityLevel)
    }

    /**
     * 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBean> = object : Parcelable.Creator<GiftBean> {
            override fun createFromParcel(parcel: Parcel): GiftBean {
                return GiftBean(parcel)
            }

            // The array starts with all slots null, for the framework to fill.
            override fun newArray(size: Int): Array<GiftBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
