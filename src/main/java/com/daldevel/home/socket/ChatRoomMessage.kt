/*
 * Holds one chat room message as mutable nullable fields, with a Parcelable implementation that
 * writes only a single int marker and rebuilds an empty message from it.
 */
package com.daldevel.home.socket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.message.IMCustomAttachment
import com.daldevel.yangyang.bean.ClientCustomData

class ChatRoomMessage : Parcelable {
    var route:String?=null//路由
    var clientCustomData:ClientCustomData?=null
    var extraDataJson:JsonObject?=null
    var room_id:String?=null
    var content:String?=null//聊天消息
    var nick:String?=null
    var imChatRoomMember:IMChatRoomMember?=null
    var giftInfo: GiftBean?=null
    var attachment: IMCustomAttachment? = null


    constructor()
    /**
     * Sets only room_id and content; every other field stays null.
     */
    constructor(room_id: String, content: String) {
        this.room_id = room_id
        this.content=content
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRoomMessage> {
        /**
         * Consumes the marker written by writeToParcel and returns a message from the no-arg
         * constructor, so no field values come back through the parcel.
         */
        override fun createFromParcel(parcel: Parcel): ChatRoomMessage {
            parcel.readInt()
            return ChatRoomMessage()
        }

        override fun newArray(size: Int): Array<ChatRoomMessage?> {
            return arrayOfNulls(size)
        }
    }

}
