/*
 * Holds the attachment CustomAttachParser builds for code CUSTOM_NOTICE. parseData deserialises
 * the data object into a NoticeIMBean held in bean. getContent returns a fixed description
 * regardless of bean, and packData returns an empty JSONObject.
 */
package com.netease.yunxin.kit.im.message.attchment

import android.os.Parcel
import android.os.Parcelable

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment

import org.json.JSONObject

import json.GsonHolder

class NoticeAttchment(first: Int) : CustomAttachment(first) {


    var bean: NoticeIMBean? = null


    /**
     * 获取消息内容描述
     *
     * @return `String`
     */
    override fun getContent(): String {
        return "通知消息"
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
        // Skipped entirely when obj is null, so bean stays null on a fresh attachment. Otherwise
        // the object's text is deserialised, and any of desc, picUrl, title or webUrl missing from
        // it stays null.
        obj?.let {
            bean = GsonHolder.gson.fromJson(obj.toString(), NoticeIMBean::class.java)
        }
    }


    /**
     * All four fields are nullable Strings, and the sample block shows that picUrl, title and
     * webUrl may come through empty.
     */
    class NoticeIMBean : Parcelable {
        /**
         * desc : 文案上m更新通知文案上m更新通知文案上m更新通知
         * picUrl :
         * title :
         * webUrl :
         */
        var desc: String? = null
        var picUrl: String? = null
        var title: String? = null
        var webUrl: String? = null

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one marker int that createFromParcel reads back before returning a new
         * NoticeIMBean. No field values pass through the Parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<NoticeIMBean> {
            override fun createFromParcel(parcel: Parcel): NoticeIMBean {
                parcel.readInt()
                return NoticeIMBean()
            }

            override fun newArray(size: Int): Array<NoticeIMBean?> {
                return arrayOfNulls(size)
            }
        }


    }

}
