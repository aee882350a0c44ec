/*
 * Holds the attachment CustomAttachParser builds for code CUSTOM_NOBLE_YX. parseData deserialises
 * the data object into a NobleYxBean held in bean. getContent returns a fixed description and
 * never reads bean.
 */
package com.netease.yunxin.kit.im.message.attchment

import android.os.Parcel
import android.os.Parcelable

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment

import org.json.JSONObject

import json.GsonHolder

class NobleYxAttachment(first: Int) : CustomAttachment(first) {


    var bean: NobleYxBean? = null


    /**
     * 获取消息内容描述
     *
     * @return `String`
     */
    override fun getContent(): String {
        return "贵族上线消息"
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
        // A null object keeps the previous bean, which starts as null. Keys absent from the data
        // leave desc and desc2 null.
        obj?.let {
            bean = GsonHolder.gson.fromJson(obj.toString(), NobleYxBean::class.java)
        }
    }


    class NobleYxBean : Parcelable {
        /**
         * desc2 : 装扮样式
         * desc : 装扮文案
         */
        var desc2: String? = null
        var desc: String? = null

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only a single int is written and read back by createFromParcel, so a bean sent through a
         * Parcel arrives with desc and desc2 both null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<NobleYxBean> {
            override fun createFromParcel(parcel: Parcel): NobleYxBean {
                parcel.readInt()
                return NobleYxBean()
            }

            override fun newArray(size: Int): Array<NobleYxBean?> {
                return arrayOfNulls(size)
            }
        }


    }
}
