/*
 * Converts a GiftReceiveInfo to and from JSON with Gson: parseData fills giftRecieveInfo from a
 * payload, and packData turns it back into a JSONObject.
 */
package com.daldevel.home.message

import com.daldevel.home.bean.GiftReceiveInfo
import org.json.JSONObject
import json.GsonHolder

class MultiGiftAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

    var giftRecieveInfo: GiftReceiveInfo? = null

    override fun packData(): JSONObject {
        val jsonObject: JSONObject = JSONObject()
        giftRecieveInfo?.let {
            return JSONObject(GsonHolder.gson.toJson(giftRecieveInfo))
        }
        // Reached only when giftRecieveInfo is null, which gives an empty object.
        return jsonObject
    }

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.let {
            giftRecieveInfo =
                GsonHolder.gson.fromJson(data.toString(), GiftReceiveInfo::class.java)
        }
    }
}
