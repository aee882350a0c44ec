/*
 * Holds the attachment that CustomAttachParser builds for code CUSTOM_INVITE_THE_ANCHOR. Its
 * "data" object is deserialised into an AnchorBean and kept in bean. getContent returns a fixed
 * description whatever bean holds, and packData returns a new, empty JSONObject.
 */
package com.netease.yunxin.kit.im.message.attchment

import android.os.Parcel
import android.os.Parcelable

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment

import org.json.JSONObject

import json.GsonHolder

class InviteAnchorAttachment(first: Int) : CustomAttachment(first) {


    var bean: AnchorBean? = null


    /**
     * 获取消息内容描述
     *
     * @return `String`
     */
    override fun getContent(): String {
        return "邀请消息"
    }

    /**
     * 附件打包
     *
     * @return `JSONObject`
     */
    override fun packData(): JSONObject {
        return JSONObject()
    }

    /**
     * 进行转换
     *
     * @param obj json对象
     */
    override fun parseData(obj: JSONObject?) {
        // A null object leaves bean unchanged, and bean starts as null. Otherwise the object is
        // turned back into text and deserialised with GsonHolder.gson. Keys absent from it keep
        // AnchorBean's initial values, 0 or null.
        obj?.let {
            bean = GsonHolder.gson.fromJson(obj.toString(), AnchorBean::class.java)
        }

    }


    /**
     * Its fields are filled only through JSON deserialisation. The sample values in the block
     * below show which keys map to which fields.
     */
    class AnchorBean() : Parcelable {


        /**
         * familyId : 1
         * inviteId : 1
         * inviteUid : 1
         * beInviteUid : 1
         * familyName : 家族名称
         * inviteUserNick : 邀请上昵称
         * beInviteUserNick : 被邀请人昵称
         */
        var familyId = 0
        var inviteId = 0
        var inviteUid: Long = 0
        var beInviteUid = 0
        var familyName: String? = null
        var inviteUserNick: String? = null
        var beInviteUserNick: String? = null

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int and no fields. createFromParcel reads exactly that one int and returns a
         * bean with initial values, so the write and the read must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<AnchorBean> {
            override fun createFromParcel(parcel: Parcel): AnchorBean {
                parcel.readInt()
                return AnchorBean()
            }

            override fun newArray(size: Int): Array<AnchorBean?> {
                return arrayOfNulls(size)
            }
        }


    }
}
