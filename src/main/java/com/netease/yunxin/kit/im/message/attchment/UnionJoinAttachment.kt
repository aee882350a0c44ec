/*
 * Holds the attachment for code CUSTOM_JOIN_UNION. parseData deserialises a non-null data object
 * into a UnionBean, and a null one leaves bean unchanged. getContent returns a fixed description
 * whatever bean holds, and packData returns an empty JSONObject.
 */
package com.netease.yunxin.kit.im.message.attchment

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.kit.im.bean.UnionBean

import org.json.JSONObject

import json.GsonHolder

class UnionJoinAttachment(first: Int) : CustomAttachment(first) {


    var bean: UnionBean? = null


    /**
     * 获取消息内容描述
     *
     * @return `String`
     */
    override fun getContent(): String {
        return "签约申请"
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
            bean = GsonHolder.gson.fromJson(obj.toString(), UnionBean::class.java)
        }
    }


}
