/*
 * Records one past PK match between two rooms: for each side its room id, room number, avatar,
 * title, owner id and score, plus expiry seconds, creation time and a pkid. Parcelling goes
 * through one marker int, which writeToParcel writes and CREATOR reads before returning a new bean
 * whose fields are all at their defaults.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daldevel.yangyang.bean.BaseAdapterBean

class KPKHistoryBean : BaseAdapterBean() {
    /*对方房间id*/
    var pkRoomId: Long = 0

    /*房间编号*/
    var pkRoomErbanno: Long = 0

    /*头像地址*/
    var pkRoomAvatar: String? = null

    /*标题*/
    var pkRoomTitle: String? = null

    /*房主id*/
    var pkRoomUid: Long = 0

    /*自己房间id*/
    var bePkRoomId: Long = 0

    /*自己的房间编号*/
    var bePkRoomErbanno: Long = 0

    /*自己的头像*/
    var bePkRoomAvatar: String? = null

    /*自己的标题*/
    var bePkRoomTitle: String? = null

    /*自己的房主id*/
    var bePkRoomUid: Long = 0

    /*别人的分数*/
    var pkRoomCount: Long = 0

    /*自己的分数*/
    var bePkRoomCount: Long = 0

    /*房间时间*/
    var expireSeconds = 0

    /*创建时间*/
    var createTime: Long = 0

    /**
     * An Int id that defaults to 0, like expireSeconds, while the room ids and scores are Long.
     */
    var pkid = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @Keep  // 不要混淆
        @JvmField
        val CREATOR: Parcelable.Creator<KPKHistoryBean> =
            object : Parcelable.Creator<KPKHistoryBean> {
                // Reads and discards the single int written by writeToParcel; no match data is
                // restored.
                override fun createFromParcel(source: Parcel): KPKHistoryBean {
                    source.readInt()
                    return KPKHistoryBean()
                }

                override fun newArray(size: Int): Array<KPKHistoryBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
