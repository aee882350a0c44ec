/*
 * Parses a gift broadcast: Gson fills a NoticeBean with the sender, receivers, gift, price, count
 * and display settings from the attachment JSON, and parseData then copies two rank values whose
 * keys are built from the first receiver's uid. These per-receiver keys match no bean field, so
 * Gson cannot map them and the code reads them by hand.
 */
package com.daldevel.home.message

import android.os.Parcel
import android.os.Parcelable

import java.util.Arrays

import org.json.JSONObject

import json.GsonHolder

/**
 * 礼物广播
 */
class RoomNoticeGiftAttachment(type: Int, xiamiType: Int) : IMCustomAttachment(type, xiamiType) {
    var bean: NoticeBean? = null

    override fun parseData(attachObject: JSONObject?) {
        super.parseData(attachObject)
        attachObject?.let {
            bean = GsonHolder.gson.fromJson(it.toString(), NoticeBean::class.java)
        }
        // For example, receiveUid [1001, 1002] gives the keys 1001_concealedRankIndex and
        // 1001_concealedEntry; an empty or null array, or a missing rank-index key, skips this
        // step and leaves both rece fields as Gson set them, by default null and 0.
        if (bean?.receiveUid?.isNotEmpty() == true && attachObject!!.has("${bean?.receiveUid?.get(0)}_concealedRankIndex")) {
            bean!!.receConcealedRankIndex = attachObject.getString("${bean?.receiveUid?.get(0)}_concealedRankIndex")
            // getInt throws a JSONException if the entry key is missing even though the rank-index
            // key is present.
            bean!!.receConcealedEntry = attachObject.getInt("${bean?.receiveUid?.get(0)}_concealedEntry")
        }
    }

    /**
     * Every field has a default and the class has a no-arg constructor, so Gson builds the bean
     * through that constructor and then overwrites the fields by reflection, vals included.
     */
    class NoticeBean : Parcelable {
        var sendUid: Int = 0
        val sendNick: String? = null
        var receiveUid: Array<Long?>? = null
        val receiveNick: String? = null
        val giftName: String? = null
        val goldPrice: Int = 0
        val count: Int = 0
        val title: String? = null
        val bgStyleId: Int = 0//背景
        val roomUid: Long = -1//房间uid
        val followEnterRoomStatus: Int = 0//是否支持进入房间  0 不支持   1 支持
        val isAllMic: Boolean = false//是否是全麦广播
        val sendConcealedEntry: Int = 0
        val sendConcealedRankIndex: String? = null
        val sendAvatar: String? = null
        val receiveAvatar: String? = null
        val sendGender: String? = null
        val receiveGender: String? = null
        var receConcealedRankIndex: String? = null
        var receConcealedEntry: Int = 0

        override fun toString(): String {
            return "NoticeBean(sendUid=$sendUid, sendNick=$sendNick, receiveUid=${Arrays.toString(receiveUid)}, receiveNick=$receiveNick, giftName=$giftName, goldPrice=$goldPrice, count=$count, title=$title$bgStyleId, roomUid=$roomUid, followEnterRoomStatus=$followEnterRoomStatus, sendConcealedEntry=$sendConcealedEntry, sendConcealedRankIndex=$sendConcealedRankIndex, sendAvatar=$sendAvatar, receiveAvatar=$receiveAvatar, sendGender=$sendGender, receiveGender=$receiveGender$isAllMic, receConcealedRankIndex=$receConcealedRankIndex, receConcealedEntry=$receConcealedEntry)"
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeInt(1)
            }
        }

        class Creator : Parcelable.Creator<NoticeBean> {
            override fun createFromParcel(parcel: Parcel): NoticeBean {
                parcel.readInt()
                return NoticeBean()
            }

            override fun newArray(size: Int): Array<NoticeBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NoticeBean> = Creator()
        }
    }
}
