/*
 * Room data that can travel both as a Parcelable and as a Serializable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order with the same types. A Parcel stores
 * no field names, so one mismatch shifts every later read. CREATOR always builds a plain RoomBean,
 * so a subclass's extra fields cross a Parcel only if it supplies its own writeToParcel and
 * CREATOR.
 */
package com.daldevel.yangyang.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 房间信息 (/userroom/get, /room/getByType and the room_info of the room socket). Open for
 * SearchRoomBean.
 */
open class RoomBean() : Parcelable, Serializable {
    // 房主 uid
    var uid: Long = 0
    // 聊天室 id
    var roomId: Long = 0
    // 房间类型, see ROOMTYPE_HOME_PARTY
    var type: Int = 0
    var title: String? = null
    // 房间密码, empty when there is none
    var roomPwd: String? = null
    var erbanNo: Long = 0
    var prettyErbanNoLevel: Int = 0
    var avatar: String? = null
    var onlineNum: Int = 0
    // 背景 id and its picture
    var backPic: String? = null
    var backPicUrl: String? = null
    var roomTag: String? = null
    var tagId: Int = 0
    var roomTips: String? = null
    // 玩法/公告
    var playInfo: String? = null
    // 0 means the room has no audio channel
    var audioChannel: Int = 0
    var channelId: Long = 0
    // 0 公屏开
    var publicChatSwitch: Int = 0
    var giftCardSwitch: Int = 0
    // 1 爱慕开
    var charmOpen: Int = 0
    // 1 固定位开
    var roomFixHolderSwitch: Int = 0
    // 隐藏的表情 id, kept locally across room_info updates
    var hideFace: MutableList<Int> = mutableListOf()

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this() {
        // this() runs first, so field initializers, including the empty hideFace list, are in
        // place before any read.
        uid = parcel.readLong()
        roomId = parcel.readLong()
        type = parcel.readInt()
        title = parcel.readString()
        roomPwd = parcel.readString()
        erbanNo = parcel.readLong()
        prettyErbanNoLevel = parcel.readInt()
        avatar = parcel.readString()
        onlineNum = parcel.readInt()
        backPic = parcel.readString()
        backPicUrl = parcel.readString()
        roomTag = parcel.readString()
        tagId = parcel.readInt()
        roomTips = parcel.readString()
        playInfo = parcel.readString()
        audioChannel = parcel.readInt()
        channelId = parcel.readLong()
        publicChatSwitch = parcel.readInt()
        giftCardSwitch = parcel.readInt()
        charmOpen = parcel.readInt()
        roomFixHolderSwitch = parcel.readInt()
        // readList appends into the existing list, which is empty here because this() just created
        // it.
        parcel.readList(hideFace, Int::class.java.classLoader)
    }

    /**
     * The write order here defines the Parcel layout that the Parcel constructor reads. For
     * example, writing a new Int after charmOpen requires reading it right after charmOpen there
     * too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(roomId)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(roomPwd)
        parcel.writeLong(erbanNo)
        parcel.writeInt(prettyErbanNoLevel)
        parcel.writeString(avatar)
        parcel.writeInt(onlineNum)
        parcel.writeString(backPic)
        parcel.writeString(backPicUrl)
        parcel.writeString(roomTag)
        parcel.writeInt(tagId)
        parcel.writeString(roomTips)
        parcel.writeString(playInfo)
        parcel.writeInt(audioChannel)
        parcel.writeLong(channelId)
        parcel.writeInt(publicChatSwitch)
        parcel.writeInt(giftCardSwitch)
        parcel.writeInt(charmOpen)
        parcel.writeInt(roomFixHolderSwitch)
        // writeList writes the size and then each Integer as a tagged value, which readList
        // decodes using the class loader it is given.
        parcel.writeList(hideFace)
    }

    /**
     * Returns 0 because the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // The party room; its gift and join requests carry room type 2.
        const val ROOMTYPE_HOME_PARTY = 2

        @JvmField
        val CREATOR: Parcelable.Creator<RoomBean> = object : Parcelable.Creator<RoomBean> {
            override fun createFromParcel(parcel: Parcel): RoomBean {
                return RoomBean(parcel)
            }

            // Returns an array of nulls of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<RoomBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
