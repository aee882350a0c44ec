/*
 * Holds the attachment CustomAttachParser builds for code CUSTOM_UNION_INTIVE. parseData
 * deserialises the data object into a UnionInviteBean held in bean. getContent returns a fixed
 * description that ignores bean.
 */
package com.netease.yunxin.kit.im.message.attchment

import android.os.Parcel
import android.os.Parcelable

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment

import org.json.JSONObject

import json.GsonHolder

class UnioninviteAttachment(first: Int) : CustomAttachment(first) {


    var bean: UnionInviteBean? = null


    /**
     * 获取消息内容描述
     *
     * @return `String`
     */
    override fun getContent(): String {
        return "公会邀请"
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
        obj?.let {
            // Only runs for a non-null object, so bean keeps its earlier value, initially null,
            // when obj is null. Keys missing from the data leave recordId and desc null.
            bean = GsonHolder.gson.fromJson(obj.toString(), UnionInviteBean::class.java)
        }
    }


    /**
     * recordId is a nullable Long because a sample id such as 458434178312565987 is far above
     * Int's limit of 2147483647. If the key is absent, recordId stays null.
     */
    class UnionInviteBean : Parcelable {

        /**
         * recordId : 458434178312565987
         * desc : xxxxx
         */
        var recordId: Long? = null
        var desc: String? = null

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a single int that createFromParcel consumes before returning a new bean. recordId
         * and desc are not written, so they come back null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<UnionInviteBean> {
            override fun createFromParcel(parcel: Parcel): UnionInviteBean {
                parcel.readInt()
                return UnionInviteBean()
            }

            override fun newArray(size: Int): Array<UnionInviteBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
