/*
 * Wraps a response that carries errno, code and an optional list of IMChatRoomMember, and parcels
 * all three in a fixed order that createFromParcel mirrors.
 */
package com.daldevel.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daldevel.home.socket.IMChatRoomMember

data class OnlineUserBean(
        val errno: Int,
        val data: List<IMChatRoomMember>?,
        val code: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Layout is errno, then a presence int (0 for a null list, 1 otherwise), then for a present
     * list its size and each member written by the member's own writeToParcel, then code. An empty
     * list writes 1 and then size 0, so it comes back empty rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(errno)
        // 0 表示列表为空，否则写入数量和每个成员
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(data.size)
            for (member in data) {
                member.writeToParcel(this, flags)
            }
        }
        writeInt(code)
    }

    companion object {
        @Keep  // 不要混淆
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineUserBean> = object : Parcelable.Creator<OnlineUserBean> {
            override fun createFromParcel(source: Parcel): OnlineUserBean {
                val errno = source.readInt()
                // Reads in write order; for example, a two-member list arrives as errno, 1, 2,
                // member, member, code. Each member is rebuilt through IMChatRoomMember.CREATOR,
                // which must consume exactly what that member wrote.
                val data = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<IMChatRoomMember>(size)
                    for (i in 0 until size) {
                        list.add(IMChatRoomMember.CREATOR.createFromParcel(source))
                    }
                    list
                }
                val code = source.readInt()
                return OnlineUserBean(errno, data, code)
            }

            override fun newArray(size: Int): Array<OnlineUserBean?> = arrayOfNulls(size)
        }
    }
}
